/*
 * Holds typed references to the views of one row layout whose root is a LinearLayout: an overlay,
 * a badge icon, a thumbnail, a name label, a ComposeView and a price label. inflate creates the
 * layout from LayoutIds.compose_row and passes the root to bind. bind resolves each child by id
 * and fails with a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ComposeRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View overlay;

  public final ImageView badgeIcon;

  public final AppCompatImageView thumbnail;

  public final TextView nameText;

  /**
   * rowLayout is the root itself, so this field and getRoot() return the same LinearLayout.
   */
  public final LinearLayout rowLayout;

  public final ComposeView composeView;

  public final TextView rowPriceText;

  private ComposeRowBinding(final LinearLayout rootView, final View overlay,
      final ImageView badgeIcon, final AppCompatImageView thumbnail, final TextView nameText,
      final LinearLayout rowLayout, final ComposeView composeView, final TextView rowPriceText) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.badgeIcon = badgeIcon;
    this.thumbnail = thumbnail;
    this.nameText = nameText;
    this.rowLayout = rowLayout;
    this.composeView = composeView;
    this.rowPriceText = rowPriceText;
  }

  /**
   * Lookups run in a fixed order and viewId is set before each one, so when a lookup returns null
   * the nested checks fall through with viewId still holding that id. For example, if thumbnail is
   * absent, nameText and the later ids are never searched, and the message ends with the resource
   * name of ViewIds.thumbnail.
   */
  public static ComposeRowBinding bind(final View rootView) {
    int viewId;
    View overlay;
    viewId = ViewIds.overlay;
    overlay = ViewBindings.findChildViewById(rootView, viewId);
    if(overlay != null) {
      viewId = ViewIds.badgeIcon;
      final ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if(badgeIcon != null) {
        viewId = ViewIds.thumbnail;
        final AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
        if(thumbnail != null) {
          viewId = ViewIds.nameText;
          final TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
          if(nameText != null) {
            final LinearLayout linearLayout = (LinearLayout) rootView;
            viewId = ViewIds.composeView;
            final View composeView = ViewBindings.findChildViewById(rootView, viewId);
            if(composeView != null) {
              viewId = ViewIds.rowPriceText;
              final View priceText = ViewBindings.findChildViewById(rootView, viewId);
              if(priceText != null) {
                return new ComposeRowBinding((LinearLayout) rootView, overlay, badgeIcon, thumbnail, nameText, linearLayout, (ComposeView) composeView, (TextView) priceText);
              }
            }
          }
        }
      }
    }
    final String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException(("Missing required view with ID: ".concat(resourceName)));
  }

  public static ComposeRowBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the new root layout parameters from
    // the parent without adding it. It is added next only when attachToParent is true, which then
    // needs a non-null parent.
    final View root = inflater.inflate(LayoutIds.compose_row, parent, false);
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
