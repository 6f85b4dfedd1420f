/*
 * Wraps an inflated empty-state layout and exposes each of its children as a final field: a
 * ConstraintLayout root holding a title, a message, a tintable image, a Lottie animation, a button
 * row with one action button, and a footer. Callers either inflate the layout, optionally adding
 * it to a parent, or hand an existing view to bind. Both paths end in bind, which resolves every
 * child by id and fails on the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvitro.gateway.ui.view.TintableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class EmptyStateBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TintableImageView imageView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView footerView;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private EmptyStateBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView titleView, @NonNull TextView messageView,
      @NonNull TintableImageView imageView, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout buttons, @NonNull Button actionButton, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.container = container;
    this.titleView = titleView;
    this.messageView = messageView;
    this.imageView = imageView;
    this.animationView = animationView;
    this.buttons = buttons;
    this.actionButton = actionButton;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.emptyState, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one. If several views are
    // missing, the exception names the first in this order; e.g. with both title and footer
    // absent, it reports the emptyTitle id.
    missingId: {
      id = ViewIds.emptyContainer;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.emptyTitle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // messageView is found through the titleText id and imageView through iconButton, the same
      // constants ToolbarBinding uses. Each lookup searches only beneath this rootView, so the
      // layouts do not clash.
      id = ViewIds.titleText;
      TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = ViewIds.iconButton;
      TintableImageView imageView = (TintableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.emptyAnimation;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ViewIds.actionsLayout;
      LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = ViewIds.emptyActionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.emptyFooter;
      TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and only after
      // every child has already been found.
      return new EmptyStateBinding((ConstraintLayout) rootView, container, titleView, messageView,
          imageView, animationView, buttons, actionButton, footerView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
