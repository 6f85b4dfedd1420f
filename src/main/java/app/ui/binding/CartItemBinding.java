/*
 * Wraps the cart item layout, resolving plain child views and three included sub-layouts into one
 * binding whose root must be a ForegroundLinearLayout. inflate creates the view and hands it to
 * bind, which looks up each id in a fixed order. For an include, bind first finds the include's
 * root and then binds it with that sub-layout's own binding class. The first missing view stops
 * the walk with a NullPointerException naming it, so no partly built binding is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.gateway.ui.view.ForegroundLinearLayout;
import com.dalvitro.gateway.ui.view.TintableImageView;
import com.dalvitro.gateway.ui.view.banners.StatusTextView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class CartItemBinding implements ViewBinding {
  @NonNull
  private final ForegroundLinearLayout rootLayout;

  /**
   * Nested binding for the included delivery section, built by DeliveryInfoBinding.bind from the
   * view found under ViewIds.deliveryInclude.
   */
  @NonNull
  public final DeliveryInfoBinding deliveryInclude;

  @NonNull
  public final StatusTextView statusText;

  @NonNull
  public final CheckableItemBinding2 priceInclude;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TintableImageView thumbnailImage;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CheckBoxItemBinding electronicDisposalSection;

  private CartItemBinding(@NonNull final ForegroundLinearLayout rootLayout,
      @NonNull final DeliveryInfoBinding deliveryInclude,
      @NonNull final StatusTextView statusText,
      @NonNull final CheckableItemBinding2 priceInclude,
      @NonNull final CheckBox selectCheckBox,
      @NonNull final LinearLayout detailsContainer,
      @NonNull final TintableImageView thumbnailImage, @NonNull final TextView quantityText,
      @NonNull final View dividerView, @NonNull final CheckBoxItemBinding electronicDisposalSection) {
    this.rootLayout = rootLayout;
    this.deliveryInclude = deliveryInclude;
    this.statusText = statusText;
    this.priceInclude = priceInclude;
    this.selectCheckBox = selectCheckBox;
    this.detailsContainer = detailsContainer;
    this.thumbnailImage = thumbnailImage;
    this.quantityText = quantityText;
    this.dividerView = dividerView;
    this.electronicDisposalSection = electronicDisposalSection;
  }

  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false returns the item view itself, which bind needs.
    // attachToParent true requires a non-null parent because addView is called on it.
    final View root = inflater.inflate(LayoutIds.cartItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw, with id holding the id that was looked
    // for. Lookups run top to bottom, so if both statusText and quantityText were absent, the
    // message names only statusText.
    missingId: {
      id = ViewIds.deliveryInclude;
      final View deliveryInclude = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInclude == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. A view missing inside the
      // delivery section therefore throws from DeliveryInfoBinding.bind with that section's id,
      // and later outer views are never checked.
      final DeliveryInfoBinding binding_deliveryInclude = DeliveryInfoBinding.bind(
          deliveryInclude);

      id = ViewIds.statusText;
      final StatusTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.priceInclude;
      final View priceInclude = ViewBindings.findChildViewById(rootView, id);
      if (priceInclude == null) {
        break missingId;
      }
      // The price include follows the same pattern: the found view is handed to its own binding
      // class rather than stored as a plain View.
      final CheckableItemBinding2 binding_priceInclude = CheckableItemBinding2.bind(priceInclude);

      id = ViewIds.selectCheckBox;
      final CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = ViewIds.detailsContainer;
      final LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = ViewIds.thumbnailImage;
      final TintableImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = ViewIds.quantityText;
      final TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = ViewIds.itemDivider;
      final View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.electronicDisposalSection;
      final View electronicDisposalSection = ViewBindings.findChildViewById(rootView, id);
      if (electronicDisposalSection == null) {
        break missingId;
      }
      final CheckBoxItemBinding binding_electronicDisposalSection = CheckBoxItemBinding.bind(
          electronicDisposalSection);

      // Casting the root fails with ClassCastException if the root is not a
      // ForegroundLinearLayout.
      return new CartItemBinding((ForegroundLinearLayout) rootView, binding_deliveryInclude,
          statusText, binding_priceInclude, selectCheckBox,
          detailsContainer, thumbnailImage, quantityText, dividerView,
          binding_electronicDisposalSection);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
