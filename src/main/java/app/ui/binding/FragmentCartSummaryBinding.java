/*
 * Binds the cart summary layout by looking up each required child by id under the given root, one
 * after another, and packs the views it finds into a holder with final fields. bind() stops at the
 * first id it cannot find and throws a NullPointerException naming that resource. Two children are
 * included layouts, and each is wrapped in its own binding before construction. The root is cast
 * to LinearLayout only at the end.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

/**
 * Binding for the cart summary: the sub-order list, the delivery charges rows and the two
 * included blocks (items and subtotal, totals and savings).
 */
public final class FragmentCartSummaryBinding implements ViewBinding {
  /**
   * This field is private and reachable only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  /**
   * This is a nested binding, not a View. Its own fields reach the children of the included
   * layout.
   */
  @NonNull
  public final ShimmerListBinding deliveryBlock;

  @NonNull
  public final ProductDetailsSkeletonBinding ratingBlock;

  @NonNull
  public final LinearLayout calculateDeliveryChargesContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout deliveryChargesHeaderContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout deliveryChargesContainer;

  /**
   * The constructor is private, so instances come only from bind(), after every lookup has
   * succeeded.
   */
  private FragmentCartSummaryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemList,
      @NonNull ShimmerListBinding deliveryBlock, @NonNull ProductDetailsSkeletonBinding ratingBlock,
      @NonNull LinearLayout calculateDeliveryChargesContainer, @NonNull TextView titleText,
      @NonNull LinearLayout deliveryChargesHeaderContainer, @NonNull TextView statusText,
      @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView footerText,
      @NonNull LinearLayout deliveryChargesContainer) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.deliveryBlock = deliveryBlock;
    this.ratingBlock = ratingBlock;
    this.calculateDeliveryChargesContainer = calculateDeliveryChargesContainer;
    this.titleText = titleText;
    this.deliveryChargesHeaderContainer = deliveryChargesHeaderContainer;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.footerText = footerText;
    this.deliveryChargesContainer = deliveryChargesContainer;
  }

  /**
   * Overrides ViewBinding.getRoot() with the narrower LinearLayout return type, which is allowed
   * as a covariant override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartSummaryBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Any break in this labeled block jumps past the return to the shared throw below, so all
    // lookups share one failure path.
    missingId: {
      id = ViewIds.itemList;
      // findChildViewById searches the children of rootView and their descendants, but never
      // rootView itself. A rootView that is not a ViewGroup finds nothing, and the result is cast
      // to the declared type.
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ViewIds.deliveryBlock;
      View deliveryBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBlock == null) {
        break missingId;
      }
      // The included view is bound at once, before the remaining lookups run.
      ShimmerListBinding binding_deliveryBlock = ShimmerListBinding.bind(deliveryBlock);

      id = ViewIds.ratingBlock;
      View ratingBlock = ViewBindings.findChildViewById(rootView, id);
      if (ratingBlock == null) {
        break missingId;
      }
      ProductDetailsSkeletonBinding binding_ratingBlock = ProductDetailsSkeletonBinding.bind(ratingBlock);

      id = ViewIds.calculateDeliveryChargesContainer;
      LinearLayout calculateDeliveryChargesContainer = ViewBindings.findChildViewById(rootView, id);
      if (calculateDeliveryChargesContainer == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.deliveryChargesHeaderContainer;
      LinearLayout deliveryChargesHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargesHeaderContainer == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIds.deliveryChargesContainer;
      LinearLayout deliveryChargesContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargesContainer == null) {
        break missingId;
      }

      // The root cast is unchecked until this point. A root that is not a LinearLayout throws
      // ClassCastException only after every lookup has succeeded.
      return new FragmentCartSummaryBinding((LinearLayout) rootView, itemList, binding_deliveryBlock,
          binding_ratingBlock, calculateDeliveryChargesContainer, titleText,
          deliveryChargesHeaderContainer, statusText, subtitleText, priceText, footerText,
          deliveryChargesContainer);
    }
    // Example: if itemList and deliveryBlock are found but ratingBlock is not, id still equals
    // ViewIds.ratingBlock here. getResourceName then turns it into the full resource name for the
    // message, and it throws NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
