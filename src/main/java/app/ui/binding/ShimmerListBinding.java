/*
 * Binds a ConstraintLayout placeholder for a list item, with title and price texts, a ShimmerFrame
 * for each of the two groups, and a divider. bind checks four children, reuses the root as the
 * item row, then checks three more, throwing with the resource name of the first ID not found. On
 * success the root appears both as root and as itemRow.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvitro.android.ui.view.ShimmerFrame;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ViewIds;

public final class ShimmerListBinding implements ViewBinding {
   private final ConstraintLayout root;

   public final TextView titleText;

   public final TextView subtitleText;

   public final ShimmerFrame titleShimmer;

   /**
    * Plain View type, so the lookup does not care which view class has the divider ID.
    */
   public final View divider;

   /**
    * Points to the same view as the root.
    */
   public final ConstraintLayout itemRow;

   public final TextView priceText;

   public final TextView oldPriceText;

   public final ShimmerFrame priceShimmer;

   private ShimmerListBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText,
       ShimmerFrame titleShimmer, View divider, ConstraintLayout itemRow, TextView priceText,
       TextView oldPriceText, ShimmerFrame priceShimmer) {
      this.root = rootView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.titleShimmer = titleShimmer;
      this.divider = divider;
      this.itemRow = itemRow;
      this.priceText = priceText;
      this.oldPriceText = oldPriceText;
      this.priceShimmer = priceShimmer;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.root;
    }

   /**
    * rootView must be a ConstraintLayout. The lookups run in this order: title text, subtitle
    * text, title shimmer, divider, then price text, old price text and price shimmer.
    */
   public static ShimmerListBinding bind(View rootView) {
      int id;
      id = ViewIds.shimmerTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        id = ViewIds.shimmerSubtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText != null) {
          id = ViewIds.shimmerTitle;
          ShimmerFrame titleShimmer = ViewBindings.findChildViewById(rootView, id);
          if (titleShimmer != null) {
            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
              // The cast comes after the divider check, so a wrong root type is detected only once
              // the first four children are found.
              ConstraintLayout itemRow = (ConstraintLayout) rootView;
              id = ViewIds.shimmerPriceText;
              TextView priceText = ViewBindings.findChildViewById(rootView, id);
              if (priceText != null) {
                id = ViewIds.shimmerOldPriceText;
                TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
                if (oldPriceText != null) {
                  id = ViewIds.shimmerPrice;
                  ShimmerFrame priceShimmer = ViewBindings.findChildViewById(rootView, id);
                  if (priceShimmer != null) {
                    return new ShimmerListBinding((ConstraintLayout) rootView, titleText, subtitleText,
                        titleShimmer, divider, itemRow, priceText, oldPriceText, priceShimmer);
                  }
                }
              }
            }
          }
        }
      }
      // Example: if every view but the price shimmer exists, id is shimmerPrice and the message
      // names that view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
