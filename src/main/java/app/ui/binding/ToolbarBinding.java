/*
 * Binds a toolbar layout: a ConstraintLayout root with title and subtitle texts, a back button, a
 * frame, an actions row, a logo and a badge text. Callers inflate with or without a parent, or
 * bind an existing view. Every path ends in bind, which finds the seven children by id in a fixed
 * order and throws NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView badge;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull ImageButton backButton, @NonNull TextView subtitleView, @NonNull FrameLayout frame,
      @NonNull LinearLayout actions, @NonNull ImageView logo, @NonNull TextView badge) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.backButton = backButton;
    this.subtitleView = subtitleView;
    this.frame = frame;
    this.actions = actions;
    this.logo = logo;
    this.badge = badge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false for the inflater. When attachToParent is true, addView attaches the
    // root, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    // Lookup order is title, back button, subtitle, frame, actions, logo, badge. With both frame
    // and badge absent, the message names toolbarFrame.
    missingId: {
      // titleText, iconButton and actionsLayout are the same id constants EmptyStateBinding uses,
      // where they are bound to a message text, an image and a button row. Each lookup searches
      // only beneath this root.
      id = ViewIds.titleText;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.iconButton;
      // Cast to ImageButton, whereas EmptyStateBinding casts the same id to TintableImageView.
      // This cast throws ClassCastException if this layout's view is of another type.
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.toolbarSubtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.toolbarFrame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ViewIds.actionsLayout;
      LinearLayout actions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = ViewIds.toolbarLogo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.toolbarBadge;
      TextView badge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all seven lookups have succeeded.
      return new ToolbarBinding((ConstraintLayout) rootView, titleView, backButton, subtitleView,
          frame, actions, logo, badge);
    }
    // Reached only after a break; getResourceName resolves the id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
