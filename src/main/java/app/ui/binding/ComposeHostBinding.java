/*
 * Wraps a view that is itself a ComposeView, exposing it both as the binding root and as
 * composeHost. inflate builds the view from LayoutIds.compose_host and then hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

public final class ComposeHostBinding implements ViewBinding {
  private final ComposeView rootView;

  public final ComposeView composeHost;

  private ComposeHostBinding(final ComposeView rootView, final ComposeView composeHost) {
    this.rootView = rootView;
    this.composeHost = composeHost;
  }

  /**
   * The root must be non-null and a ComposeView. A null root throws NullPointerException with
   * message "rootView", and any other view type fails the cast with ClassCastException.
   */
  public static ComposeHostBinding bind(final View rootView) {
    if(rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ComposeHostBinding((ComposeView) rootView, (ComposeView) rootView);
  }

  public static ComposeHostBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds.compose_host, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }
}
