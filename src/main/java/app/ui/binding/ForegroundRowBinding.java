/*
 * Binds a row whose root is a ForegroundLinearLayout containing one TextView label. inflate builds
 * it from LayoutIds.foreground_row and passes it to bind. The root is stored twice, as rootView
 * for getRoot and as foregroundLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvitro.gateway.ui.view.ForegroundLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ForegroundRowBinding implements ViewBinding {
  private final ForegroundLinearLayout rootView;

  public final ForegroundLinearLayout foregroundLayout;

  public final TextView rowLabel;

  private ForegroundRowBinding(final ForegroundLinearLayout rootView,
      final ForegroundLinearLayout foregroundLayout, final TextView rowLabel) {
    this.rootView = rootView;
    this.foregroundLayout = foregroundLayout;
    this.rowLabel = rowLabel;
  }

  public static ForegroundRowBinding bind(final View rootView) {
    int viewId;
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before the label is checked.
    final var foreground = (ForegroundLinearLayout) rootView;
    viewId = ViewIds.rowLabel;
    // A missing label leaves viewId at ViewIds.rowLabel, and the exception message names that
    // resource.
    final View label = ViewBindings.findChildViewById(rootView, viewId);
    if(label != null) {
      return new ForegroundRowBinding(foreground, foreground, (TextView) label);
    }
    final String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException(("Missing required view with ID: ".concat(resourceName)));
  }

  public static ForegroundRowBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The row is inflated unattached so the parent's layout parameters apply, then attached only
    // on request, which needs a non-null parent.
    final View root = inflater.inflate(LayoutIds.foreground_row, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ForegroundLinearLayout getRoot() {
    return rootView;
  }
}
