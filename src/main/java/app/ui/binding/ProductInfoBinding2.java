/*
 * Binds a product info view that has a required title, icon and subtitle plus an optional header
 * and action row. It offers only bind, so the caller supplies an inflated view.
 * SixItemGroupBinding calls it once per item, and a missing required child throws a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class ProductInfoBinding2 implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts a root of any type without a cast failure.
   */
  private final View root;

  /**
   * May be null; bind does not check whether the header exists.
   */
  public final View header;

  public final TextView title;

  public final ImageView icon;

  public final TextView subtitle;

  /**
   * May be null; bind does not check whether the action row exists.
   */
  public final LinearLayout actions;

  private ProductInfoBinding2(View root, View header, TextView title, ImageView icon,
      TextView subtitle, LinearLayout actions) {
    this.root = root;
    this.header = header;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.actions = actions;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * The optional lookups pass their ids directly and never update id, so only the title, icon or
   * subtitle id can be named in the exception.
   */
  public static ProductInfoBinding2 bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Not required; may be null.
      View header;
      header = ViewBindings.findChildViewById(rootView, ViewIds.header);

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Not required; may be null.
      LinearLayout actions = ViewBindings.findChildViewById(rootView, ViewIds.actions);

      return new ProductInfoBinding2((View) rootView, header, title, icon, subtitle, actions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
