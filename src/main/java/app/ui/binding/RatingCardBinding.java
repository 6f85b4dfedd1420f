/*
 * Binds a review card: a MaterialCardView root with a title, a rating bar, a review count, a date
 * and a body text. inflate creates the card and delegates to bind. bind resolves the five children
 * by id and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.dalvitro.gateway.ui.view.Home24RatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class RatingCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Home24RatingBar ratingBar;

  /**
   * A plain TextView; the binding does no formatting of the count itself.
   */
  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView bodyView;

  private RatingCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView titleView,
      @NonNull Home24RatingBar ratingBar, @NonNull TextView reviewCount,
      @NonNull TextView dateView, @NonNull TextView bodyView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.ratingBar = ratingBar;
    this.reviewCount = reviewCount;
    this.dateView = dateView;
    this.bodyView = bodyView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the card still gets layout params from parent. addView
    // then attaches it when asked, and in that case parent must be non-null.
    View root = inflater.inflate(LayoutIds.ratingCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    // Lookups run in the order title, rating bar, review count, date, body, and id after a break
    // is the first missing one. E.g. a card without a date view reports cardDate even if the body
    // is also absent.
    missingId: {
      id = ViewIds.cardTitle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Shares the ratingBar id constant with ProductInfoBinding; the search is limited to this
      // card's root.
      id = ViewIds.ratingBar;
      Home24RatingBar ratingBar = (Home24RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.cardReviewCount;
      TextView reviewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      id = ViewIds.cardDate;
      TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = ViewIds.cardBody;
      TextView bodyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new RatingCardBinding((MaterialCardView) rootView, titleView, ratingBar, reviewCount,
          dateView, bodyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
