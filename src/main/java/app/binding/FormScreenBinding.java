/*
 * Gives a screen typed access to the views of a form: a card and content layout, a text input with
 * its layout, three containers, a redeem button, a list, title, message, icon and logo views, a
 * toolbar and a banner layout. inflate builds the tree from LayoutIds.formScreen, optionally adds
 * it to a parent, and passes it to bind. bind can also be called on a tree built elsewhere; it
 * looks up every child by id and either returns a binding or throws. All fields are final, so the
 * references are fixed at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvitro.catalog.ui.view.RedeemButton;

/**
 * Binds sixteen required child views; the first one absent from the tree is named in the thrown
 * exception.
 */
public final class FormScreenBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final MaterialCardView cardView;

  public final LinearLayout contentLayout;

  public final TextInputEditText codeInput;

  public final TextInputLayout codeLayout;

  public final LinearLayoutCompat codeContainer;

  public final LinearLayoutCompat chipContainer;

  public final LinearLayoutCompat filterContainer;

  public final RedeemButton redeemButton;

  public final RecyclerView recyclerView;

  public final View divider;

  public final TextView titleView;

  public final ImageView iconView;

  public final TextView messageView;

  public final ImageView logoView;

  public final MaterialToolbar toolbar;

  public final ConstraintLayout giftCardBannerWarningConstraintLayout;

  /**
   * Arguments are positional and several share a type: three LinearLayoutCompat, two ImageView and
   * two TextView. Swapping two of them in the bind call would still compile and would silently mix
   * up the fields.
   */
  private FormScreenBinding(LinearLayout rootView, MaterialCardView cardView,
      LinearLayout contentLayout, TextInputEditText codeInput,
      TextInputLayout codeLayout, LinearLayoutCompat codeContainer,
      LinearLayoutCompat chipContainer, LinearLayoutCompat filterContainer,
      RedeemButton redeemButton, RecyclerView recyclerView,
      View divider, TextView titleView, ImageView iconView,
      TextView messageView, ImageView logoView,
      MaterialToolbar toolbar, ConstraintLayout giftCardBannerWarningConstraintLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.codeContainer = codeContainer;
    this.chipContainer = chipContainer;
    this.filterContainer = filterContainer;
    this.redeemButton = redeemButton;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.titleView = titleView;
    this.iconView = iconView;
    this.messageView = messageView;
    this.logoView = logoView;
    this.toolbar = toolbar;
    this.giftCardBannerWarningConstraintLayout = giftCardBannerWarningConstraintLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FormScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent without attaching it. Attaching is done explicitly below, so it happens only once.
    View root = inflater.inflate(LayoutIds.formScreen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormScreenBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written just before each lookup, so a null result breaks out with id holding the
    // missing view's id. For example, with divider present and filterContainer missing, id is
    // ViewIds.filterContainer and the later ids are never checked.
    missingId: {
      id = ViewIds.divider;
      // findChildViewById searches the root's descendants but not the root itself, so an id set
      // only on the root would count as missing.
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.filterContainer;
      // If a view exists under this id but has another type, the cast throws ClassCastException
      // instead of the missing-view exception.
      LinearLayoutCompat filterContainer = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      MaterialCardView cardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.logoView;
      ImageView logoView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = ViewIds.chipContainer;
      LinearLayoutCompat chipContainer = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = ViewIds.formRecyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.redeemButton;
      RedeemButton redeemButton = (RedeemButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = ViewIds.codeInput;
      TextInputEditText codeInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = ViewIds.codeLayout;
      TextInputLayout codeLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = ViewIds.codeContainer;
      LinearLayoutCompat codeContainer = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = ViewIds.formTitleView;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.iconView;
      ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.messageView;
      TextView messageView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.giftCardBannerWarningConstraintLayout;
      ConstraintLayout giftCardBannerWarningConstraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (giftCardBannerWarningConstraintLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all sixteen lookups succeed; a root of
      // another type throws ClassCastException.
      return new FormScreenBinding((LinearLayout) rootView, cardView, contentLayout, codeInput,
          codeLayout, codeContainer, chipContainer, filterContainer, redeemButton, recyclerView,
          divider, titleView, iconView, messageView, logoView, toolbar,
          giftCardBannerWarningConstraintLayout);
    }
    // getResourceName gives the id's full name in package:type/entry form, and the message appends
    // it to its fixed prefix. An id the resources do not know makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
