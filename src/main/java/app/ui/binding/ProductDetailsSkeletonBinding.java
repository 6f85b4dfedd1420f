/*
 * Binds a ConstraintLayout placeholder for product details, grouping header, price, rating,
 * delivery, description, detail and footer sections, with ShimmerFrame views around some of them.
 * bind performs twenty-one ID lookups in a fixed order, nested so that each runs only when all
 * earlier ones succeeded, and reuses the root as the delivery row. When every view is present it
 * passes the root twice, as root and as deliveryRow, into the private constructor. The first null
 * lookup instead falls through to a single error path that throws with that view's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvitro.android.ui.view.ShimmerFrame;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ViewIds;

public final class ProductDetailsSkeletonBinding implements ViewBinding {
   /**
    * Same object as deliveryRow; both come from the single cast of rootView.
    */
   private final ConstraintLayout root;

   /**
    * Declared as a plain View, so the lookup accepts any view class carrying the divider ID.
    */
   public final View divider;

   /**
    * Child ConstraintLayouts such as this one are separate views found by ID, unlike deliveryRow.
    */
   public final ConstraintLayout header;

   public final TextView headerTitle;

   public final TextView headerSubtitle;

   /**
    * ShimmerFrame fields are looked up like any other child; bind does not start or configure
    * them.
    */
   public final ShimmerFrame headerShimmer;

   public final TextView priceLabel;

   public final ConstraintLayout priceRow;

   public final TextView priceValue;

   public final ConstraintLayout ratingRow;

   public final TextView ratingValue;

   public final TextView ratingCount;

   /**
    * The root view itself, not a child found by ID.
    */
   public final ConstraintLayout deliveryRow;

   public final TextView deliveryText;

   public final ConstraintLayout descriptionRow;

   public final TextView descriptionText;

   public final ShimmerFrame descriptionShimmer;

   public final TextView detailText;

   public final ShimmerFrame detailShimmer;

   public final TextView footerText;

   public final ConstraintLayout footer;

   public final TextView footerLabel;

   public final TextView footerValue;

   /**
    * Arguments are stored as given without checks; bind is the only caller and passes only
    * non-null views.
    */
   private ProductDetailsSkeletonBinding(ConstraintLayout rootView, View divider,
       ConstraintLayout header, TextView headerTitle, TextView headerSubtitle,
       ShimmerFrame headerShimmer, TextView priceLabel, ConstraintLayout priceRow,
       TextView priceValue, ConstraintLayout ratingRow, TextView ratingValue, TextView ratingCount,
       ConstraintLayout deliveryRow, TextView deliveryText, ConstraintLayout descriptionRow,
       TextView descriptionText, ShimmerFrame descriptionShimmer, TextView detailText,
       ShimmerFrame detailShimmer, TextView footerText, ConstraintLayout footer,
       TextView footerLabel, TextView footerValue) {
      this.root = rootView;
      this.divider = divider;
      this.header = header;
      this.headerTitle = headerTitle;
      this.headerSubtitle = headerSubtitle;
      this.headerShimmer = headerShimmer;
      this.priceLabel = priceLabel;
      this.priceRow = priceRow;
      this.priceValue = priceValue;
      this.ratingRow = ratingRow;
      this.ratingValue = ratingValue;
      this.ratingCount = ratingCount;
      this.deliveryRow = deliveryRow;
      this.deliveryText = deliveryText;
      this.descriptionRow = descriptionRow;
      this.descriptionText = descriptionText;
      this.descriptionShimmer = descriptionShimmer;
      this.detailText = detailText;
      this.detailShimmer = detailShimmer;
      this.footerText = footerText;
      this.footer = footer;
      this.footerLabel = footerLabel;
      this.footerValue = footerValue;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.root;
   }

   /**
    * Precondition: rootView is a ConstraintLayout containing all twenty-one IDs. The divider ID is
    * the same one that ProductAttributesBinding and ShimmerListBinding look up.
    */
   public static ProductDetailsSkeletonBinding bind(View rootView) {
      // Tracks the ID currently being looked up. After a failed check, control falls out of every
      // enclosing if to the throw, and this value decides which name is reported.
      int id;
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider != null) {
        id = ViewIds.skeletonHeader;
        ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
          id = ViewIds.skeletonHeaderTitle;
          TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
          if (headerTitle != null) {
            id = ViewIds.skeletonHeaderSubtitle;
            TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (headerSubtitle != null) {
              // The header shimmer is required as well, so a layout without it fails binding even
              // if the header texts exist.
              id = ViewIds.skeletonHeaderShimmer;
              ShimmerFrame headerShimmer = ViewBindings.findChildViewById(rootView, id);
              if (headerShimmer != null) {
                id = ViewIds.skeletonPriceLabel;
                TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
                if (priceLabel != null) {
                  id = ViewIds.skeletonPriceRow;
                  ConstraintLayout priceRow = ViewBindings.findChildViewById(rootView, id);
                  if (priceRow != null) {
                    id = ViewIds.skeletonPriceValue;
                    TextView priceValue = ViewBindings.findChildViewById(rootView, id);
                    if (priceValue != null) {
                      id = ViewIds.skeletonRatingRow;
                      ConstraintLayout ratingRow = ViewBindings.findChildViewById(rootView, id);
                      if (ratingRow != null) {
                        id = ViewIds.skeletonRatingValue;
                        TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
                        if (ratingValue != null) {
                          id = ViewIds.skeletonRatingCount;
                          TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
                          if (ratingCount != null) {
                            // The cast sits after the rating count is found, so a root that is not
                            // a ConstraintLayout raises ClassCastException here once the first
                            // eleven lookups pass.
                            ConstraintLayout deliveryRow = (ConstraintLayout) rootView;
                            id = ViewIds.skeletonDeliveryText;
                            TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
                            if (deliveryText != null) {
                              id = ViewIds.skeletonDescriptionRow;
                              ConstraintLayout descriptionRow = ViewBindings.findChildViewById(rootView, id);
                              if (descriptionRow != null) {
                                id = ViewIds.skeletonDescriptionText;
                                TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                                if (descriptionText != null) {
                                  id = ViewIds.skeletonDescriptionShimmer;
                                  ShimmerFrame descriptionShimmer = ViewBindings.findChildViewById(rootView, id);
                                  if (descriptionShimmer != null) {
                                    id = ViewIds.skeletonDetailText;
                                    TextView detailText = ViewBindings.findChildViewById(rootView, id);
                                    if (detailText != null) {
                                      id = ViewIds.skeletonDetailShimmer;
                                      ShimmerFrame detailShimmer = ViewBindings.findChildViewById(rootView, id);
                                      if (detailShimmer != null) {
                                        id = ViewIds.skeletonFooterText;
                                        TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                        if (footerText != null) {
                                          // footer is a distinct ConstraintLayout found by ID,
                                          // separate from the footerText looked up just before it.
                                          id = ViewIds.skeletonFooter;
                                          ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
                                          if (footer != null) {
                                            id = ViewIds.skeletonFooterLabel;
                                            TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
                                            if (footerLabel != null) {
                                              id = ViewIds.skeletonFooterValue;
                                              TextView footerValue = ViewBindings.findChildViewById(rootView, id);
                                              if (footerValue != null) {
                                                // deliveryRow is passed both as the root and as the
                                                // delivery row, so getRoot() and the deliveryRow
                                                // field return the same view.
                                                return new ProductDetailsSkeletonBinding(deliveryRow, divider,
                                                    header, headerTitle, headerSubtitle, headerShimmer, priceLabel,
                                                    priceRow, priceValue, ratingRow, ratingValue, ratingCount,
                                                    deliveryRow, deliveryText, descriptionRow, descriptionText,
                                                    descriptionShimmer, detailText, detailShimmer, footerText, footer,
                                                    footerLabel, footerValue);
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Example: if every header and price view exists but ratingRow is absent, id holds
      // skeletonRatingRow, and no later lookup or the cast runs.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
