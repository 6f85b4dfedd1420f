/*
 * Binds the card layout, whose root is a MaterialCardView, to six required child views held in
 * final fields. inflate creates the layout against a parent and hands the root to bind. bind
 * checks the children in a fixed order and throws on the first one that is absent, so a returned
 * instance never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class CardBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the root to it, which lets getRoot return that
   * narrower type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView badgeText;

  private CardBinding(@NonNull MaterialCardView rootView, @NonNull TextView titleText,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView image,
      @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.image = image;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToRoot) {
    // The parent only supplies layout params here; the flag below decides attachment.
    View root = inflater.inflate(LayoutIds.card, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = ViewIds.headlineText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.cardContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.cardImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.cardSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // priceText is found by ViewIds.detailText, the ID BannerBinding binds as footerText.
      id = ViewIds.detailText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.cardBadge;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root of another type raises
      // ClassCastException rather than the missing-view error.
      return new CardBinding((MaterialCardView) rootView, titleText, contentLayout, image,
          subtitleText, priceText, badgeText);
    }
    // Reached only by break, with id naming the first required view not found, for example
    // ViewIds.cardImage when title and content exist but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
