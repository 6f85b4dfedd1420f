/*
 * Binds the button-with-badge layout: inflate builds it from LayoutIds.button_badge, and bind
 * looks up the action button and badge icon by id, returning a binding or throwing a
 * NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ButtonBadgeBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Button actionButton;

  public final ImageView badge;

  /**
   * Same object as the root returned by getRoot.
   */
  public final ConstraintLayout container;

  private ButtonBadgeBinding(ConstraintLayout root, Button actionButton, ImageView badge,
      ConstraintLayout container) {
    this.root = root;
    this.actionButton = actionButton;
    this.badge = badge;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The root is cast to ConstraintLayout only after both lookups succeed, so a missing child is
   * reported even when the root is of another type.
   */
  public static ButtonBadgeBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.badgeActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.badgeIcon;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ButtonBadgeBinding((ConstraintLayout) rootView, actionButton, badge, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without attaching and adds to parent only when attachToParent is true; parent may be
   * null only when attachToParent is false.
   */
  public static ButtonBadgeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.button_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
