/*
 * Wraps a ShimmerLayout root that has no bound children. bind only rejects a null view and casts
 * it, throwing ClassCastException for any other view type. There is no inflate method, so callers
 * supply the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerBinding2 implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  private ShimmerBinding2(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerBinding2((ShimmerLayout) rootView);
  }
}
