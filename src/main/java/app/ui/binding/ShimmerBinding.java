/*
 * Wraps a view that is itself a ShimmerLayout; there are no children to look up, so bind only
 * checks for null and casts.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerBinding implements ViewBinding {
  private final ShimmerLayout rootView;

  @androidx.annotation.NonNull
  public final ShimmerLayout shimmerLayout;

  private ShimmerBinding(ShimmerLayout rootView,
      @androidx.annotation.NonNull
      ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ShimmerBinding bind(@androidx.annotation.NonNull View rootView) {
    // The cast below accepts null, so without this check a null root would produce a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast object fills both the root and the shimmerLayout field; a view of another
    // class throws ClassCastException.
    ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;
    return new ShimmerBinding(shimmerLayout, shimmerLayout);
  }
}
