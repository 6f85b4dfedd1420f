/*
 * Binds a ConstraintLayout row with a divider view, an ImageView icon and a TextView caption.
 * inflate creates it from LayoutIds.image_text_row3 and passes the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ImageTextRowBinding3 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final ImageView icon;

  public final TextView caption;

  private ImageTextRowBinding3(final ConstraintLayout rootView, final View divider,
      final ImageView icon, final TextView caption) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.caption = caption;
  }

  /**
   * The three children are looked up in the order divider, icon, caption, and viewId is set before
   * each, so a miss reports the first absent id and skips the rest. The divider is kept as a plain
   * View, so any view type with that id is accepted.
   */
  public static ImageTextRowBinding3 bind(final View rootView) {
    int viewId;
    View divider;
    viewId = ViewIds.divider;
    divider = ViewBindings.findChildViewById(rootView, viewId);
    if(divider != null) {
      viewId = ViewIds.icon;
      final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if(imageView != null) {
        viewId = ViewIds.caption;
        final View caption = ViewBindings.findChildViewById(rootView, viewId);
        if(caption != null) {
          // The root is cast only after all three children are found, so a root that is not a
          // ConstraintLayout throws ClassCastException at this point.
          final ConstraintLayout root = (ConstraintLayout) rootView;
          return new ImageTextRowBinding3(root, divider, imageView, (TextView) caption);
        }
      }
    }
    final String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException(("Missing required view with ID: ".concat(resourceName)));
  }

  public static ImageTextRowBinding3 inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds.image_text_row3, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
