/*
 * Binds a LinearLayout row holding an AppCompatImageView icon and a TextView label. inflate
 * creates it from LayoutIds.icon_text_row and passes the root to bind, which checks both children
 * in order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class IconTextRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView iconView;

  public final TextView label;

  private IconTextRowBinding(final LinearLayout rootView, final AppCompatImageView iconView,
      final TextView label) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.label = label;
  }

  /**
   * The variable iconView is reused for the second lookup, so after the first check it holds the
   * label view while the icon is kept in appCompatImageView. If the icon is missing, the label is
   * never searched and the message names ViewIds.iconView. If only the label is missing, the
   * message names ViewIds.label.
   */
  public static IconTextRowBinding bind(final View rootView) {
    int viewId;
    View iconView;
    viewId = ViewIds.iconView;
    iconView = ViewBindings.findChildViewById(rootView, viewId);
    if(iconView != null) {
      final AppCompatImageView appCompatImageView = (AppCompatImageView) iconView;
      viewId = ViewIds.label;
      iconView = ViewBindings.findChildViewById(rootView, viewId);
      if(iconView != null) {
        // The root is cast to LinearLayout only after both children are found.
        return new IconTextRowBinding((LinearLayout) rootView, appCompatImageView, (TextView) iconView);
      }
    }
    final String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException(("Missing required view with ID: ".concat(resourceName)));
  }

  public static IconTextRowBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds.icon_text_row, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
