/*
 * Binds the countdown card layout: inflate builds it from LayoutIds.countdown_card, and bind
 * collects eleven required views and one optional divider. It also wraps the rowAction child in
 * its own RowActionBinding. Lookups run in a fixed order, and the first missing required id ends
 * binding with a NullPointerException naming it. The result exposes the nested binding as badge
 * rather than the raw row view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.gateway.ui.view.banners.CountdownTextView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class CountdownCardBinding2 implements ViewBinding {
  private final ConstraintLayout root;

  public final Button actionButton;

  /**
   * Found by the id ViewIds.subtitleView.
   */
  public final TextView title;

  public final ImageView image;

  /**
   * May be null: bind does not require the divider, so callers must check it before use.
   */
  public final View divider;

  public final TextView price;

  public final View overlay;

  public final TextView note;

  public final CountdownTextView countdown;

  public final TextView expiry;

  public final View separator;

  /**
   * Built by RowActionBinding.bind from the view with id ViewIds.rowAction; that raw view is not
   * kept as a field here.
   */
  public final RowActionBinding badge;

  public final LinearLayout footer;

  private CountdownCardBinding2(ConstraintLayout root, Button actionButton, TextView title,
      ImageView image, View divider, TextView price, View overlay, TextView note,
      CountdownTextView countdown, TextView expiry, View separator, RowActionBinding badge,
      LinearLayout footer) {
    this.root = root;
    this.actionButton = actionButton;
    this.title = title;
    this.image = image;
    this.divider = divider;
    this.price = price;
    this.overlay = overlay;
    this.note = note;
    this.countdown = countdown;
    this.expiry = expiry;
    this.separator = separator;
    this.badge = badge;
    this.footer = footer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookups run in this order: button, title, image, the optional divider, then price through
   * footer. The divider lookup passes its id directly and never writes id, so a missing divider is
   * never the id reported.
   */
  public static CountdownCardBinding2 bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.cardActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.subtitleView;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.cardImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Not required; may be null.
      View divider = ViewBindings.findChildViewById(rootView, ViewIds.divider);

      id = ViewIds.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ViewIds.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ViewIds.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = ViewIds.cardCountdown;
      CountdownTextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = ViewIds.expiry;
      TextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.rowAction;
      View badge;
      badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      // Binds the nested row only after the null check above; anything RowActionBinding.bind
      // throws is not caught here and leaves this method at once.
      RowActionBinding badge1 = RowActionBinding.bind(badge);

      id = ViewIds.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a wrong root type
      // surfaces as ClassCastException only when every child was found.
      return new CountdownCardBinding2((ConstraintLayout) rootView, actionButton, title, image,
          divider, price, overlay, note, countdown, expiry, separator, badge1, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without attaching, adds the root to parent only when attachToParent is true, and then
   * binds.
   */
  public static CountdownCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.countdown_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
