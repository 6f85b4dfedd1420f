/*
 * Binds an item layout made of an image, a check box and a label inside a ConstraintLayout root.
 * It has only bind, so the caller must supply a view that is already inflated. bind checks the
 * three children in order and either returns a binding or throws a NullPointerException naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class CheckBoxItemBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Same object as root, because bind passes the cast rootView for both.
   */
  public final ConstraintLayout container;

  public final ImageView image;

  public final CheckBox checkBox;

  public final TextView label;

  private CheckBoxItemBinding(ConstraintLayout root, ConstraintLayout container, ImageView image,
      CheckBox checkBox, TextView label) {
    this.root = root;
    this.container = container;
    this.image = image;
    this.checkBox = checkBox;
    this.label = label;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The root cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
   * before any child is checked. The label id is reported only when the image and the check box
   * were both found.
   */
  public static CheckBoxItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = ViewIds.checkBoxImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.checkBoxLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new CheckBoxItemBinding((ConstraintLayout) rootView, container, image, checkBox,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
