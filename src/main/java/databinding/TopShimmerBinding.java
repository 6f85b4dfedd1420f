/*
 * Wraps a layout whose root is itself a ShimmerLayout: bind casts the given view once and stores
 * it as both the root and topSectionShimmer, with no lookup by id.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Binding for the top section placeholder: the layout is a single shimmer.
 */
public final class TopShimmerBinding implements ViewBinding {
    @NonNull private final ShimmerLayout rootView;

    @NonNull public final ShimmerLayout topSectionShimmer;

    private TopShimmerBinding(@NonNull ShimmerLayout rootView, @NonNull ShimmerLayout topSectionShimmer) {
        this.rootView = rootView;
        this.topSectionShimmer = topSectionShimmer;
    }

    @Override
    @NonNull
    public ShimmerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopShimmerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any non-null view that is not a ShimmerLayout fails here with a ClassCastException.
        ShimmerLayout topSectionShimmer = (ShimmerLayout) rootView;

        return new TopShimmerBinding((ShimmerLayout) rootView, topSectionShimmer);
    }
}
