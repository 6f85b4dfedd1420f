/*
 * Binds an already inflated rating row whose root is a LinearLayout, resolving a rating bar, a
 * review count, an icon and a label. There is no inflate method, so callers pass in a view they
 * created or found. bind checks the four ids in order and throws a NullPointerException naming the
 * first absent one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.gateway.ui.view.Home24RatingBar;

import app.res.ViewIds;

public final class RatingRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, exposed publicly as a LinearLayout in addition to getRoot.
   */
  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final Home24RatingBar ratingBar;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final TextView ratingLabel;

  private RatingRowBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout ratingContainer, @NonNull final Home24RatingBar ratingBar,
      @NonNull final TextView reviewCountText, @NonNull final ImageView verifiedIcon,
      @NonNull final TextView ratingLabel) {
    this.rootView = rootView;
    this.ratingContainer = ratingContainer;
    this.ratingBar = ratingBar;
    this.reviewCountText = reviewCountText;
    this.verifiedIcon = verifiedIcon;
    this.ratingLabel = ratingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingRowBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken by cast rather than by lookup, since child lookup never returns the root itself. A
      // root that is not a LinearLayout throws ClassCastException here, before any id is checked.
      final LinearLayout ratingContainer = (LinearLayout) rootView;

      id = ViewIds.ratingBar;
      final Home24RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.reviewCountText;
      final TextView reviewCountText = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountText == null) {
        break missingId;
      }

      id = ViewIds.verifiedIcon;
      final ImageView verifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIcon == null) {
        break missingId;
      }

      id = ViewIds.ratingLabel;
      final TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      // rootView and ratingContainer receive the same object.
      return new RatingRowBinding((LinearLayout) rootView, ratingContainer, ratingBar,
          reviewCountText, verifiedIcon, ratingLabel);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
