/*
 * Binds a ViewSwitcher root holding a ShimmerLayout loading view and a retry Button. bind finds
 * loading_view, then retry_button, and throws a NullPointerException naming the first one missing.
 * Nothing here switches between the switcher's children or starts the shimmer.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ViewSwitcher;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

import io.supercharge.shimmerlayout.ShimmerLayout;

/** ViewSwitcher with a shimmer loading view and a retry button. */
public final class ShimmerSwitcherBinding implements ViewBinding {
    private final ViewSwitcher root;
    public final ShimmerLayout loadingView;
    public final Button retryButton;

    private ShimmerSwitcherBinding(final ViewSwitcher root,
            final ShimmerLayout loadingView,
            final Button retryButton) {
        this.root = root;
        this.loadingView = loadingView;
        this.retryButton = retryButton;
    }

    @Override
    public ViewSwitcher getRoot() {
        return root;
    }

    public static ShimmerSwitcherBinding bind(final View rootView) {
        int viewId = ViewIds.loading_view;
        final ShimmerLayout loadingView = ViewBindings.findChildViewById(rootView, viewId);
        if (loadingView != null) {

            // If loading_view is found but retry_button is not, viewId now equals retry_button and
            // the message names it.
            viewId = ViewIds.retry_button;
            final Button retryButton = ViewBindings.findChildViewById(rootView, viewId);
            if (retryButton != null) {

                // The root is cast to ViewSwitcher only after both lookups succeed, so a missing
                // child is reported ahead of a wrong root type.
                return new ShimmerSwitcherBinding((ViewSwitcher) rootView,
                        loadingView,
                        retryButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

}
