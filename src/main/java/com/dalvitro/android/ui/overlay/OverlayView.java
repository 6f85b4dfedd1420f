/*
 * Displays a dismissible message banner. showMessage fills in the title, message, icon, action
 * button and colours for an OverlayType, and showWithAnimation or hideWithAnimation slide the
 * banner in or out at the top or bottom of the frame. On construction the layout is inflated from
 * OverlayViewBinding into this FrameLayout, together with an OverlayAnimator that runs the slides.
 * Swipe-to-dismiss and click handling are attached to the inner container, and a progress
 * indicator is coloured per type and driven by setProgress.
 */
package com.dalvitro.android.ui.overlay;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.resources4.AnimationResources;
import app.resources4.ColorResources;
import app.ui.swipe.SwipeDismissTouchListener;

import com.dalvitro.android.databinding.OverlayViewBinding;

public class OverlayView extends FrameLayout {

    /**
     * SUCCESS has no case of its own in showMessage and falls to the default colours.
     */
    public enum OverlayType {
        SUCCESS,
        WARNING,
        ERROR,
        INFO,
    }

    private OverlayAnimator animator;
    private OverlayViewBinding binding;

    public OverlayView(Context context) {
        super(context);
        this.initViews(context);
    }

    /**
     * true places the container at the top and false at the bottom; callers pick the matching
     * slide animation so the banner enters and leaves at the same edge. The existing params object
     * is edited in place.
     */
    private void applyGravity(boolean businessNavigation) {
        FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) binding.container.getLayoutParams();
        containerParams.gravity = businessNavigation ? Gravity.TOP : Gravity.BOTTOM;
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching to this view makes the container, title, message, icon, button and progress
        // children of this FrameLayout.
        binding = OverlayViewBinding.inflate(inflater, this, true);
        animator = new OverlayAnimator(context);
    }

    private static void invokeClick(Runnable click, View v) {
        click.run();
    }

    private static void ignoreClick(View v) {

    }

    private void setupActionButton(String actionText, Runnable click) {
        // Without a click action the button is hidden even if text is given. With an action, null
        // text keeps whatever label the button already has.
        if (click != null) {
            binding.actionButton.setOnClickListener(v -> invokeClick(click, v));
            if (actionText != null) {
                binding.actionButton.setText(actionText);
            }

            binding.actionButton.setVisibility(View.VISIBLE);
        } else {
            binding.actionButton.setVisibility(View.GONE);
        }
    }

    private void setupDismissListener(View view, OnClickListener listener) {
        // A no-op click listener is added only when none exists, which makes the view clickable
        // without replacing a listener set through setOverlayClickListener.
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener(v -> ignoreClick(v));
        }
        // Every swipe is allowed in every direction. When a swipe dismisses, the listener receives
        // this OverlayView as the clicked view, not the swiped container.
        SwipeDismissTouchListener.SwipeCallback dismissCallback = new SwipeDismissTouchListener.SwipeCallback() {
            @Override
            public boolean canStartSwipe(Object o) {
                return true;
            }

            @Override
            public void onDismissed(View v, Object o) {
                listener.onClick(OverlayView.this);
            }

            @Override
            public boolean canSwipeDirection(int direction) {
                return true;
            }
        };
        SwipeDismissTouchListener dismissListener = new SwipeDismissTouchListener(view, null, dismissCallback);
        view.setOnTouchListener(dismissListener);
    }

    /**
     * Ends with the view GONE and then runs endAction. Pass the same businessNavigation used to
     * show the banner so it leaves at the edge it came in from.
     */
    public void hideWithAnimation(boolean businessNavigation, Runnable endAction) {
        applyGravity(businessNavigation);
        int animation = businessNavigation ? AnimationResources.slideOutTop : AnimationResources.slideOutBottom;
        animator.animateVisibility(this, View.GONE, animation, endAction);
    }

    public void hideImmediately() {
        this.setVisibility(View.GONE);
    }

    public void showMessage(OverlayType type,
                            String title,
                            String message,
                            String actionText,
                            int iconRes,
                            Runnable click) {
        int background, indicator;
        // A null or empty title hides the title view. The message text is set on every call,
        // whatever its value.
        if (title == null || TextUtils.isEmpty(title)) {
            binding.title.setVisibility(View.GONE);
        } else {
            binding.title.setText(title);
            binding.title.setVisibility(View.VISIBLE);
        }
        binding.message.setText(message);
        // An iconRes of 0 means no icon and hides the icon view.
        if (iconRes != 0) {
            binding.icon.setImageResource(iconRes);
            binding.icon.setVisibility(View.VISIBLE);
        } else {
            binding.icon.setVisibility(View.GONE);
        }
        setupActionButton(actionText, click);
        // WARNING and INFO change only the background and progress colour, so text colours and
        // icon tint stay as an earlier showMessage left them. ERROR and the default branch also
        // recolour the text and tint the icon drawable. A null type throws NullPointerException
        // here, after the title, message, icon and button have already been updated.
        switch (type) {
            case WARNING:
                background = ColorResources.warningBackground;
                indicator = ColorResources.warningIndicator;
                break;
            case ERROR:
                background = ColorResources.errorBackground;
                indicator = ColorResources.errorIndicator;
                binding.title.setTextColor(ContextCompat.getColor(getContext(), ColorResources.errorText));
                binding.message.setTextColor(ContextCompat.getColor(getContext(), ColorResources.errorText));
                DrawableCompat.setTint(binding.icon.getDrawable(), ContextCompat.getColor(getContext(), ColorResources.errorIcon));
                break;
            case INFO:
                background = ColorResources.infoBackground;
                indicator = ColorResources.infoIndicator;
                break;
            default:
                background = ColorResources.defaultBackground;
                indicator = ColorResources.defaultForeground;
                binding.title.setTextColor(ContextCompat.getColor(getContext(), ColorResources.defaultForeground));
                binding.message.setTextColor(ContextCompat.getColor(getContext(), ColorResources.defaultForeground));
                DrawableCompat.setTint(binding.icon.getDrawable(), ContextCompat.getColor(getContext(), ColorResources.defaultIcon));
        }

        // background is passed as a resource id, while indicator is first resolved to a colour
        // value.
        binding.container.setBackgroundResource(background);
        binding.progress.setIndicatorColor(ContextCompat.getColor(getContext(), indicator));
    }

    public void showWithAnimation(boolean businessNavigation) {
        // Setting GONE first means the slide-in always starts from a hidden view.
        // startAnimatedVisibility then makes the view VISIBLE for the animation and leaves it
        // VISIBLE.
        hideImmediately();

        applyGravity(businessNavigation);
        int animation = businessNavigation ? AnimationResources.slideInTop : AnimationResources.slideInBottom;
        animator.animateVisibility(this, View.VISIBLE, animation, null);
    }

    /**
     * The Long is narrowed with intValue, so values beyond the int range wrap and a null argument
     * throws.
     */
    public void setProgress(Long progress) {
        binding.progress.setProgress(progress.intValue());
    }

    public void setOnDismissListener(OnClickListener listener) {
        setupDismissListener(binding.container, listener);
    }

    /**
     * Replaces any click listener on the container, including the no-op one that
     * setOnDismissListener may have added.
     */
    public void setOverlayClickListener(OnClickListener listener) {
        binding.container.setOnClickListener(listener);
    }
}
