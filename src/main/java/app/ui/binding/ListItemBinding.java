/*
 * Binds an already inflated list row whose ConstraintLayout root holds a label, a separator, an
 * action button and a value text. There is no inflate method, so the caller inflates the row
 * itself and passes its root to bind. bind looks up four children and reuses the root as the
 * content field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ViewIds;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageButton actionButton;

  /**
   * Same object as the root returned by getRoot; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView valueView;

  private ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelView,
      @NonNull View separator, @NonNull ImageButton actionButton,
      @NonNull ConstraintLayout content, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.separator = separator;
    this.actionButton = actionButton;
    this.content = content;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    // Lookup order is label, separator, action button, value; the first null among them is the one
    // reported.
    missingId: {
      id = ViewIds.itemLabel;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ViewIds.itemSeparator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.itemActionButton;
      ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Taken from rootView directly, so it cannot be missing and leaves id unchanged. If the root
      // is not a ConstraintLayout, a ClassCastException is thrown here, before the valueView
      // lookup runs.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = ViewIds.itemValue;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both fields end up referring to the
      // same view.
      return new ListItemBinding((ConstraintLayout) rootView, labelView, separator, actionButton,
          content, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
