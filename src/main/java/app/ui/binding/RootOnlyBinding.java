/*
 * Wraps a single root view with no child lookups. bind rejects null with a NullPointerException
 * carrying "rootView" and otherwise stores the view for getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class RootOnlyBinding implements ViewBinding {
  private final View rootView;

  private RootOnlyBinding(final View rootView) {
    this.rootView = rootView;
  }

  public static RootOnlyBinding bind(final View rootView) {
    if(rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RootOnlyBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
