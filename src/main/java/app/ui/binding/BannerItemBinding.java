/*
 * Holds typed references to the views of the banner item layout, so callers reach them without
 * their own id lookups. inflate builds the view tree from LayoutIds.banner_item and passes its
 * root to bind. bind casts the root to ConstraintLayout, then looks up sixteen required
 * descendants by id in a fixed order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first one missing. Every public field is final and set once in
 * the private constructor, so a binding always reflects the tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.gateway.ui.view.banners.CountdownTextView;
import com.dalvitro.gateway.ui.view.banners.HighlightedTextView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class BannerItemBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object as container, because bind passes the cast
   * rootView for both.
   */
  private final ConstraintLayout root;

  public final ConstraintLayout container;

  public final ConstraintLayout contentLayout;

  public final ImageView image;

  public final LinearLayout headerRow;

  public final LinearLayout detailsRow;

  public final ImageView logo;

  public final LinearLayout footerRow;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView priceView;

  public final TextView oldPriceView;

  public final LinearLayout badgeRow;

  public final TextView deliveryView;

  public final TextView stockView;

  public final HighlightedTextView highlightText;

  public final TextView ratingView;

  public final CountdownTextView countdown;

  private BannerItemBinding(ConstraintLayout root, ConstraintLayout container,
      ConstraintLayout contentLayout, ImageView image, LinearLayout headerRow,
      LinearLayout detailsRow, ImageView logo, LinearLayout footerRow, TextView titleView,
      TextView subtitleView, TextView priceView, TextView oldPriceView, LinearLayout badgeRow,
      TextView deliveryView, TextView stockView, HighlightedTextView highlightText,
      TextView ratingView, CountdownTextView countdown) {
    this.root = root;
    this.container = container;
    this.contentLayout = contentLayout;
    this.image = image;
    this.headerRow = headerRow;
    this.detailsRow = detailsRow;
    this.logo = logo;
    this.footerRow = footerRow;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.oldPriceView = oldPriceView;
    this.badgeRow = badgeRow;
    this.deliveryView = deliveryView;
    this.stockView = stockView;
    this.highlightText = highlightText;
    this.ratingView = ratingView;
    this.countdown = countdown;
  }

  /**
   * Meets ViewBinding and narrows the return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The root is cast before any lookup, so a root of another type fails with ClassCastException
   * rather than a missing-view error. Each lookup writes its id into id before searching, which
   * lets the code after the labeled block report the right resource. Example: if both logo and
   * priceView are absent, the break happens at logo, so the message names logo's id.
   */
  public static BannerItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.bannerImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.headerRow;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = ViewIds.detailsRow;
      LinearLayout detailsRow = ViewBindings.findChildViewById(rootView, id);
      if (detailsRow == null) {
        break missingId;
      }

      id = ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.footerRow;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = ViewIds.oldPriceView;
      TextView oldPriceView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceView == null) {
        break missingId;
      }

      id = ViewIds.badgeRow;
      LinearLayout badgeRow = ViewBindings.findChildViewById(rootView, id);
      if (badgeRow == null) {
        break missingId;
      }

      id = ViewIds.deliveryView;
      TextView deliveryView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryView == null) {
        break missingId;
      }

      id = ViewIds.stockView;
      TextView stockView = ViewBindings.findChildViewById(rootView, id);
      if (stockView == null) {
        break missingId;
      }

      id = ViewIds.highlightText;
      HighlightedTextView highlightText = ViewBindings.findChildViewById(rootView, id);
      if (highlightText == null) {
        break missingId;
      }

      id = ViewIds.ratingView;
      TextView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = ViewIds.bannerCountdown;
      CountdownTextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; rootView is cast again here to serve
      // as root.
      return new BannerItemBinding((ConstraintLayout) rootView, container, contentLayout, image,
          headerRow, detailsRow, logo, footerRow, titleView, subtitleView, priceView, oldPriceView,
          badgeRow, deliveryView, stockView, highlightText, ratingView, countdown);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/entry name
    // for the message, and throws Resources.NotFoundException instead if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToParent forced to false, so layout params are still generated from
   * parent, then adds the root itself when asked; bind therefore runs on a view already in parent
   * in that case. If attachToParent is true and parent is null, parent.addView throws
   * NullPointerException.
   */
  public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
