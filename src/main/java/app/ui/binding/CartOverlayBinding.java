/*
 * Holds typed references to the views of the cart overlay layout, whose root is a RelativeLayout.
 * Both inflate overloads create the layout and pass its root to bind. bind looks up seven required
 * children by id, builds a nested SixItemGroupBinding from the summary child, and only then
 * constructs the instance. Callers read the public fields and getRoot afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvitro.gateway.ui.view.CartOverlayView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class CartOverlayBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, kept private and exposed through getRoot with the
     * RelativeLayout type.
     */
    private final RelativeLayout rootView;
    public final CartOverlayView cartOverlay;
    public final FrameLayout frameContainer;
    public final Button addButton;
    public final TextView titleText;
    public final LinearLayout bottomBar;
    /**
     * Nested binding for the summary child, so its inner views are reached through this field
     * rather than through a plain View.
     */
    public final SixItemGroupBinding summary;
    public final ProgressBar progressBar;

    /**
     * Private, so instances come only from bind, which throws before reaching the constructor if
     * any required view is missing; no field is ever null.
     */
    private CartOverlayBinding(RelativeLayout rootView,
                               CartOverlayView cartOverlay,
                               FrameLayout frameContainer,
                               Button addButton,
                               TextView titleText,
                               LinearLayout bottomBar,
                               SixItemGroupBinding summary,
                               ProgressBar progressBar) {
        this.rootView = rootView;
        this.cartOverlay = cartOverlay;
        this.frameContainer = frameContainer;
        this.addButton = addButton;
        this.titleText = titleText;
        this.bottomBar = bottomBar;
        this.summary = summary;
        this.progressBar = progressBar;
    }

    /**
     * Lookups run in field order and the first one that returns null throws a NullPointerException
     * whose message carries the resource name. If a layout lacks both add_button and title_text,
     * only add_button is reported. The root must itself be a RelativeLayout or the final cast
     * throws ClassCastException.
     */
    public static CartOverlayBinding bind(View v) {
        CartOverlayView cartOverlay = ViewBindings.findChildViewById(v, ViewIds.cart_overlay);
        if (cartOverlay == null) throw new NullPointerException(
                "Missing required view with ID: " + v.getResources().getResourceName(ViewIds.cart_overlay));
        FrameLayout frameContainer = ViewBindings.findChildViewById(v, ViewIds.frame_container);
        if (frameContainer == null) throw new NullPointerException(
                "Missing required view with ID: " + v.getResources().getResourceName(ViewIds.frame_container));
        Button addButton = ViewBindings.findChildViewById(v, ViewIds.add_button);
        if (addButton == null) throw new NullPointerException(
                "Missing required view with ID: " + v.getResources().getResourceName(ViewIds.add_button));
        TextView titleText = ViewBindings.findChildViewById(v, ViewIds.title_text);
        if (titleText == null) throw new NullPointerException(
                "Missing required view with ID: " + v.getResources().getResourceName(ViewIds.title_text));
        LinearLayout bottomBar = ViewBindings.findChildViewById(v, ViewIds.bottom_bar);
        if (bottomBar == null) throw new NullPointerException(
                "Missing required view with ID: " + v.getResources().getResourceName(ViewIds.bottom_bar));
        // Fetched as a plain View because only SixItemGroupBinding.bind uses it, and that call
        // runs only after the null check has passed.
        View summaryView = ViewBindings.findChildViewById(v, ViewIds.summary);
        if (summaryView == null) throw new NullPointerException(
                "Missing required view with ID: " + v.getResources().getResourceName(ViewIds.summary));
        SixItemGroupBinding summary = SixItemGroupBinding.bind(summaryView);
        ProgressBar progressBar = ViewBindings.findChildViewById(v, ViewIds.progress_bar);
        if (progressBar == null) throw new NullPointerException(
                "Missing required view with ID: " + v.getResources().getResourceName(ViewIds.progress_bar));
        return new CartOverlayBinding((RelativeLayout) v, cartOverlay, frameContainer, addButton, titleText, bottomBar, summary, progressBar);
    }

    public static CartOverlayBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attach false, so the new view gets no layout params from a
        // parent and is left detached.
        return inflate(inflater, null, false);
    }

    public static CartOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot is always false here. parent is used only to resolve layout params, and
        // attaching is done by hand below, so bind always receives the layout's own root rather
        // than the parent. Passing attach as true needs a non-null parent.
        View v = inflater.inflate(LayoutIds.cart_overlay, parent, false);
        if (attach) parent.addView(v);
        return bind(v);
    }

    @Override public RelativeLayout getRoot() { return rootView; }
}
