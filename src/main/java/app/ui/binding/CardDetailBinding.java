/*
 * Gives typed access to the views of the item_card_detail layout, whose root is a MaterialCardView
 * holding eight required children. inflate builds the view tree and hands it to bind. bind finds
 * each child by ID in a fixed order and calls the private constructor only when all eight are
 * present. A root that is not a MaterialCardView fails the cast with ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class CardDetailBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final TextView badgeTextView;

  private CardDetailBinding(@NonNull MaterialCardView rootView, @NonNull TextView titleView,
      @NonNull View dividerView, @NonNull ImageView imageView, @NonNull TextView subtitleView,
      @NonNull LinearLayout infoLayout, @NonNull TextView priceView,
      @NonNull ImageView badgeImageView, @NonNull TextView badgeTextView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.infoLayout = infoLayout;
    this.priceView = priceView;
    this.badgeImageView = badgeImageView;
    this.badgeTextView = badgeTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to create layout
    // parameters. Attaching is then done by hand, so bind receives the inflated root rather than
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(LayoutIds.item_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id set to the first
    // missing view. The lookup order therefore decides which ID the error names when several views
    // are absent.
    missingId: {
      id = ViewIds.card_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.detail_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.detail_text;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ViewIds.price_text;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = ViewIds.badge_image;
      ImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = ViewIds.badge_text;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      return new CardDetailBinding((MaterialCardView) rootView, titleView, dividerView, imageView,
          subtitleView, infoLayout, priceView, badgeImageView, badgeTextView);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry. For a
    // missing price_text, the thrown message is the fixed text followed by a name ending in
    // id/price_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
