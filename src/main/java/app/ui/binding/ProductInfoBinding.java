/*
 * Binds a product info block: a LinearLayout root with a details layout, a constraint Guideline, a
 * rating bar, and name, price and stock texts. inflate builds the layout and passes it to bind.
 * bind resolves each child by id in declaration order and throws NullPointerException naming the
 * first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.dalvitro.gateway.ui.view.Home24RatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class ProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout details;

  /**
   * A Guideline is a ConstraintLayout helper view; it is still bound here and must be present for
   * bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Looked up with ViewIds.ratingBar, the same constant RatingCardBinding uses; each binding
   * searches only beneath its own root.
   */
  @NonNull
  public final Home24RatingBar ratingBar;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView stockView;

  private ProductInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout details,
      @NonNull Guideline guideline, @NonNull Home24RatingBar ratingBar,
      @NonNull TextView nameView, @NonNull TextView priceView, @NonNull TextView stockView) {
    this.rootView = rootView;
    this.details = details;
    this.guideline = guideline;
    this.ratingBar = ratingBar;
    this.nameView = nameView;
    this.priceView = priceView;
    this.stockView = stockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root. Attachment is done by addView
    // below, so the inflater itself never attaches.
    View root = inflater.inflate(LayoutIds.productInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    // There are six lookups, and id is reassigned before each, so after a break it names the one
    // that failed. E.g. a layout lacking productPrice gets past details, guideline, rating bar and
    // name, then fails on productPrice.
    missingId: {
      id = ViewIds.productDetails;
      LinearLayout details = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = ViewIds.productGuideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.ratingBar;
      Home24RatingBar ratingBar = (Home24RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.productName;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = ViewIds.productPrice;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = ViewIds.productStock;
      TextView stockView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stockView == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last step; it throws ClassCastException for any other
      // root type.
      return new ProductInfoBinding((LinearLayout) rootView, details, guideline, ratingBar,
          nameView, priceView, stockView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
