/*
 * Binds the cart item layout, rooted at a LinearLayout, to its header, add and remove buttons,
 * plus and minus icons and quantity view. inflate creates the layout against a parent and passes
 * the root to bind. bind checks six child IDs in order and throws, naming the first one that is
 * absent. quantityRow is not looked up: it is the root itself, so getRoot() and quantityRow return
 * the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dalvitro.gateway.ui.view.NumberTextView;
import com.dalvitro.gateway.ui.view.TintableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class CartItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Button addButton;

  @NonNull
  public final TintableImageView minusIcon;

  @NonNull
  public final TintableImageView plusIcon;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final LinearLayout quantityRow;

  @NonNull
  public final NumberTextView quantity;

  @NonNull
  public final Button removeButton;

  private CartItemBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull Button addButton, @NonNull TintableImageView minusIcon,
      @NonNull TintableImageView plusIcon, @NonNull LinearLayout quantityRow,
      @NonNull NumberTextView quantity, @NonNull Button removeButton) {
    this.rootView = rootView;
    this.header = header;
    this.addButton = addButton;
    this.minusIcon = minusIcon;
    this.plusIcon = plusIcon;
    this.quantityRow = quantityRow;
    this.quantity = quantity;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToRoot) {
    // Inflated with the parent for layout params but not attached; the flag controls attachment on
    // the next lines.
    View root = inflater.inflate(LayoutIds.cartItem2, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding2 bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root needs no ID of its own for
      // these lookups; a view of the wrong class fails with ClassCastException at the assignment.
      id = ViewIds.cartHeader;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.cartAddButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = ViewIds.cartMinusIcon;
      TintableImageView minusIcon = ViewBindings.findChildViewById(rootView, id);
      if (minusIcon == null) {
        break missingId;
      }

      id = ViewIds.cartPlusIcon;
      TintableImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself; a root that is not a LinearLayout
      // throws ClassCastException here, before quantity and removeButton are looked up.
      LinearLayout quantityRow = (LinearLayout) rootView;

      id = ViewIds.cartQuantity;
      NumberTextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = ViewIds.cartRemoveButton;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      return new CartItemBinding2((LinearLayout) rootView, header, addButton, minusIcon, plusIcon,
          quantityRow, quantity, removeButton);
    }
    // id still holds the last ID tried, so an absent quantity view is reported as
    // ViewIds.cartQuantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
