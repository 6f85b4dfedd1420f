package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an included layout whose children are not looked up; it only holds the root, a
 * container.
 */
public final class SummaryItemBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  private SummaryItemBinding(@NonNull ViewGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SummaryItemBinding((ViewGroup) rootView);
  }
}
