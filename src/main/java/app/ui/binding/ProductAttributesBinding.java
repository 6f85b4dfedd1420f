/*
 * Binds a LinearLayout of product attributes: a divider, a FlexboxLayout of tags, and title,
 * subtitle, price, old price and badge texts. bind checks the seven children in order, reuses the
 * root as container, and throws naming the first missing ID. inflate creates the layout with the
 * parent's layout params, adds it to the parent if asked, and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class ProductAttributesBinding implements ViewBinding {
   private final LinearLayout root;

   /**
    * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
    */
   public final View divider;

   public final FlexboxLayout tagContainer;

   /**
    * Not a child: bind sets this to the root view itself.
    */
   public final LinearLayout container;

   public final TextView title;

   public final TextView subtitle;

   public final TextView price;

   public final TextView oldPrice;

   public final TextView badge;

   private ProductAttributesBinding(LinearLayout rootView, View divider, FlexboxLayout tagContainer, LinearLayout container, TextView title, TextView subtitle, TextView price, TextView oldPrice,
         TextView badge) {
      this.root = rootView;
      this.divider = divider;
      this.tagContainer = tagContainer;
      this.container = container;
      this.title = title;
      this.subtitle = subtitle;
      this.price = price;
      this.oldPrice = oldPrice;
      this.badge = badge;
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }

   public static ProductAttributesBinding bind(View rootView) {
      int id;
      // Each id assignment comes before its lookup, so the shared error path after the nested
      // checks reports the right view.
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider != null) {
        id = ViewIds.tagContainer;
        FlexboxLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
        if (tagContainer != null) {
          // The cast happens after the tag container is found, so a root that is not a
          // LinearLayout fails here before the text views are checked.
          LinearLayout container = (LinearLayout) rootView;
          id = ViewIds.attributesTitle;
          TextView title = ViewBindings.findChildViewById(rootView, id);
          if (title != null) {
            id = ViewIds.attributesSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
              id = ViewIds.attributesPrice;
              TextView price = ViewBindings.findChildViewById(rootView, id);
              if (price != null) {
                id = ViewIds.attributesOldPrice;
                TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
                if (oldPrice != null) {
                  id = ViewIds.attributesBadge;
                  TextView badge = ViewBindings.findChildViewById(rootView, id);
                  if (badge != null) {
                    return new ProductAttributesBinding((LinearLayout) rootView, divider, tagContainer,
                        container, title, subtitle, price, oldPrice, badge);
                  }
                }
              }
            }
          }
        }
      }
      // Example: with the divider and tag container present but no title, id is attributesTitle
      // and that name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

   public static ProductAttributesBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     View root = inflater.inflate(LayoutIds.productAttributes, parent, false);
     // A true attachToParent needs a non-null parent for addView.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
