/*
 * Runs view animations that end by setting a chosen visibility, and applies fade transitions
 * between activities. Every public fade or animate method loads a view Animation from the context
 * given at construction. It hands that animation to startAnimatedVisibility, which shows the view,
 * starts the animation, and applies the target visibility and an optional callback once the
 * animation ends. AnimationEndListener funnels the end event of either animation framework into
 * one method.
 */
package com.dalvitro.android.ui.overlay;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class OverlayAnimator {

    private final Context context;

    public OverlayAnimator(Context context) {
        this.context = context;
    }

    /**
     * Static and needs no stored context: the activity's next transition fades the incoming screen
     * in and the outgoing one out.
     */
    public static void applyFadeTransition(Activity self) {
        self.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void applyFadeTransitionReverse(Activity self) {
        self.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Any running animation is cleared first and the view is forced VISIBLE so both fade-in and
     * fade-out can be seen. The requested visibility (for example GONE after a fade-out) is
     * applied only in the end callback, and then endAction runs if it is non-null.
     */
    private void startAnimatedVisibility(final View view, final int visibility, final Runnable endAction, final Animation animation) {
        view.clearAnimation();
        view.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            protected void onAnimationFinished() {
                view.setVisibility(visibility);
                if (endAction != null) {
                    endAction.run();
                }
            }
        });
        view.startAnimation(animation);
    }

    public Animation createFadeInAnimation() {
        return AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
    }

    public Animation createFadeOutAnimation() {
        return AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
    }

    public void fadeIn(View view, int visibility) {
        fadeInWithCallback(view, visibility, null);
    }

    public void fadeInWithCallback(final View view, final int visibility, final Runnable endAction) {
        startAnimatedVisibility(view, visibility, endAction, createFadeInAnimation());
    }

    public void fadeOut(View view, int visibility) {
        fadeOutWithCallback(view, visibility, null);
    }

    public void fadeOutWithCallback(final View view, final int visibility, final Runnable endAction) {
        startAnimatedVisibility(view, visibility, endAction, createFadeOutAnimation());
    }

    /**
     * Same flow as the fade methods but with any animation resource, such as a slide, loaded from
     * the stored context.
     */
    public void animateVisibility(final View view, final int visibility, final int animationRes, final Runnable endAction) {
        final Animation animation = AnimationUtils.loadAnimation(context, animationRes);
        startAnimatedVisibility(view, visibility, endAction, animation);
    }

    /**
     * Implements both Animator.AnimatorListener and Animation.AnimationListener so one subclass
     * can serve either API. Only the two end callbacks reach onAnimationFinished; start, repeat
     * and cancel callbacks do nothing here.
     */
    public abstract static class AnimationEndListener implements Animator.AnimatorListener, Animation.AnimationListener {
        protected abstract void onAnimationFinished();

        @Override
        public void onAnimationEnd(Animator animation) {
            onAnimationFinished();
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            onAnimationFinished();
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationStart(Animator animation) {

        }
    }
}
