/*
 * Wraps a layout whose root view is itself a ShimmerLayout: bind checks the given view for null
 * and casts it, and that one object serves as both the root and the detailsOverviewShimmer field,
 * so no child lookup by id takes place.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Binding for the details overview placeholder: the layout is a single shimmer.
 */
public final class DetailsOverviewShimmerBinding implements ViewBinding {
    @NonNull private final ShimmerLayout rootView;

    @NonNull public final ShimmerLayout detailsOverviewShimmer;

    private DetailsOverviewShimmerBinding(@NonNull ShimmerLayout rootView, @NonNull ShimmerLayout detailsOverviewShimmer) {
        this.rootView = rootView;
        this.detailsOverviewShimmer = detailsOverviewShimmer;
    }

    @Override
    @NonNull
    public ShimmerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailsOverviewShimmerBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException naming rootView, before any cast is
        // tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ShimmerLayout detailsOverviewShimmer = (ShimmerLayout) rootView;

        return new DetailsOverviewShimmerBinding((ShimmerLayout) rootView, detailsOverviewShimmer);
    }
}
