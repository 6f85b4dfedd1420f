/*
 * Binds a layout whose root is a ShimmerLayout wrapping a rating bar, a rating text and an
 * AppCompat Toolbar. bind looks up the three children in order and throws with the first missing
 * id. It then stores the cast root twice, as root and as shimmer.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.gateway.ui.view.Home24RatingBar;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.res.ViewIds;

/** Screen layout with Toolbar and shimmer effect. */
public final class ShimmerToolbarBinding implements ViewBinding {
    private final ShimmerLayout root;
    public final Home24RatingBar ratingBar;
    /**
     * Typed as a plain View, so any view class with id rating_text fits, and using it as text
     * needs a cast.
     */
    public final View ratingText;
    public final Toolbar toolbar;
    public final ShimmerLayout shimmer;

    private ShimmerToolbarBinding(final ShimmerLayout root,
            final Home24RatingBar ratingBar,
            final View ratingText,
            final Toolbar toolbar,
            final ShimmerLayout shimmer) {
        this.root = root;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.toolbar = toolbar;
        this.shimmer = shimmer;
    }

    @Override
    public ShimmerLayout getRoot() {
        return root;
    }

    public static ShimmerToolbarBinding bind(final View rootView) {
        int viewId = ViewIds.rating_bar;
        // rating_bar and rating_text are also looked up by ProductGalleryBinding. Here they are
        // searched only below this ShimmerLayout.
        final Home24RatingBar ratingBar = ViewBindings.findChildViewById(rootView, viewId);
        if (ratingBar != null) {

            viewId = ViewIds.rating_text;
            final View ratingText = ViewBindings.findChildViewById(rootView, viewId);
            if (ratingText != null) {

                viewId = ViewIds.toolbar;
                final Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
                if (toolbar != null) {

                    // shimmer is the root itself, not a child lookup, so it can never be the view
                    // the exception names.
                    final ShimmerLayout shimmer = (ShimmerLayout) rootView;

                    return new ShimmerToolbarBinding((ShimmerLayout) rootView,
                            ratingBar,
                            ratingText,
                            toolbar,
                            shimmer);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

}
