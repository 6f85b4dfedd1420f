/*
 * Binds the list screen layout, rooted at a ConstraintLayout, to ten required child views,
 * including a RecyclerView and a ComposeView. inflate creates the layout against a parent and
 * passes the root to bind. bind looks up each ID in a fixed order, stores the views in final
 * fields and throws on the first one missing, so every field of a returned instance is non-null.
 * The class holds nothing beyond these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class ListBinding implements ViewBinding {
  /**
   * ConstraintLayout because bind casts the root to it after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Typed as plain View, so any view class carrying the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView price;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView image;

  private ListBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull RecyclerView list, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull View divider, @NonNull TextView price, @NonNull ComposeView composeView,
      @NonNull LinearLayout container, @NonNull TextView badge, @NonNull ImageView image) {
    this.rootView = rootView;
    this.button = button;
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
    this.price = price;
    this.composeView = composeView;
    this.container = container;
    this.badge = badge;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToRoot) {
    // The parent gives the root its layout params; the root is attached only when attachToRoot is
    // true.
    View root = inflater.inflate(LayoutIds.list, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    // bind runs after attachment, so a failing bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each required lookup first stores its ID in id; when several views are absent, this order
      // decides which ID is reported, because the first null breaks out.
      id = ViewIds.listButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.listRecycler;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.listTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.listSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.listDivider;
      // Assigned to a View, so this lookup can fail only on absence, never on type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.listPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ViewIds.listComposeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ViewIds.listContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.listBadge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ViewIds.listImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // ten children were found.
      return new ListBinding((ConstraintLayout) rootView, button, list, title, subtitle, divider,
          price, composeView, container, badge, image);
    }
    // Reached only via break; getResourceName turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
