/*
 * Wraps an existing ConstraintLayout root and gives typed access to its image button, label and
 * spacer, which bind finds by ID. There is no inflate method, so the caller must supply a tree
 * that already holds all three. The root is exposed twice, as the private rootView and the public
 * contentLayout, and both hold the same cast object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class ButtonSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final Space spacerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  private ButtonSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonView, @NonNull TextView labelView,
      @NonNull Space spacerView, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.labelView = labelView;
    this.spacerView = spacerView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSpaceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // For example, if icon_button is found but title_text is not, the error below names
    // title_text.
    missingId: {
      id = ViewIds.icon_button;
      AppCompatImageButton buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ViewIds.spacer;
      Space spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // descendants and never matches the root itself.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ButtonSpaceBinding((ConstraintLayout) rootView, buttonView, labelView, spacerView,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
