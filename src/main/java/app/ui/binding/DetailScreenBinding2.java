/*
 * Binds a screen whose root is a LinearLayout holding a title, a header, an item list, a subtitle,
 * a price, a footer, an action bar, a status label, two included sub-layouts and a footer label.
 * There is no inflate here, so callers pass an already inflated root to bind. bind looks up eleven
 * ids in a fixed order and casts each result. For the two included views it builds nested bindings
 * through ProductDetailsSkeletonBinding.bind and ShimmerListBinding.bind. If any lookup misses,
 * the chain stops and a NullPointerException names that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class DetailScreenBinding2 implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView detailTitleText;

  public final LinearLayout header;

  public final RecyclerView itemList;

  public final TextView subtitleText;

  public final TextView priceText;

  public final ConstraintLayout footer;

  public final LinearLayout actionBar;

  public final TextView statusText;

  /**
   * ratingBlock and deliveryBlock hold binding objects built from included views, not the views
   * themselves.
   */
  public final ProductDetailsSkeletonBinding ratingBlock;

  public final ShimmerListBinding deliveryBlock;

  public final TextView footerText;

  private DetailScreenBinding2(final LinearLayout rootView, final TextView detailTitleText,
      final LinearLayout header, final RecyclerView itemList, final TextView subtitleText,
      final TextView priceText, final ConstraintLayout footer, final LinearLayout actionBar,
      final TextView statusText, final ProductDetailsSkeletonBinding ratingBlock,
      final ShimmerListBinding deliveryBlock, final TextView footerText) {
    this.rootView = rootView;
    this.detailTitleText = detailTitleText;
    this.header = header;
    this.itemList = itemList;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.footer = footer;
    this.actionBar = actionBar;
    this.statusText = statusText;
    this.ratingBlock = ratingBlock;
    this.deliveryBlock = deliveryBlock;
    this.footerText = footerText;
  }

  /**
   * viewId always holds the id of the most recent lookup, so on failure it names the first missing
   * view. For example, if statusText is absent, the seven lookups before it have succeeded,
   * ratingBlock and later ids are never searched, and the message ends with the resource name of
   * ViewIds.statusText.
   */
  public static DetailScreenBinding2 bind(final View rootView) {
    int viewId;
    View view;
    viewId = ViewIds.detailTitleText;
    view = ViewBindings.findChildViewById(rootView, viewId);
    if(view != null) {
      final TextView titleText = (TextView) view;
      viewId = ViewIds.header;
      view = ViewBindings.findChildViewById(rootView, viewId);
      if(view != null) {
        final LinearLayout header = (LinearLayout) view;
        viewId = ViewIds.itemList;
        view = ViewBindings.findChildViewById(rootView, viewId);
        if(view != null) {
          final RecyclerView itemList = (RecyclerView) view;
          viewId = ViewIds.subtitleText;
          view = ViewBindings.findChildViewById(rootView, viewId);
          if(view != null) {
            final TextView subtitleText = (TextView) view;
            viewId = ViewIds.priceText;
            view = ViewBindings.findChildViewById(rootView, viewId);
            if(view != null) {
              final TextView priceText = (TextView) view;
              viewId = ViewIds.footer;
              view = ViewBindings.findChildViewById(rootView, viewId);
              if(view != null) {
                final ConstraintLayout footer = (ConstraintLayout) view;
                viewId = ViewIds.actionBar;
                view = ViewBindings.findChildViewById(rootView, viewId);
                if(view != null) {
                  final LinearLayout actionBar = (LinearLayout) view;
                  viewId = ViewIds.statusText;
                  view = ViewBindings.findChildViewById(rootView, viewId);
                  if(view != null) {
                    final TextView statusText = (TextView) view;
                    viewId = ViewIds.ratingBlock;
                    view = ViewBindings.findChildViewById(rootView, viewId);
                    if(view != null) {
                      // The nested binding is built as soon as its view is found, before the
                      // remaining lookups run. It can therefore be created even when a later
                      // required view is missing and bind then throws.
                      final ProductDetailsSkeletonBinding binding_ratingBlock = ProductDetailsSkeletonBinding.bind(view);
                      viewId = ViewIds.deliveryBlock;
                      view = ViewBindings.findChildViewById(rootView, viewId);
                      if(view != null) {
                        final ShimmerListBinding binding_deliveryBlock = ShimmerListBinding.bind(view);
                        viewId = ViewIds.footerText;
                        view = ViewBindings.findChildViewById(rootView, viewId);
                        if(view != null) {
                          // The root is cast to LinearLayout only here, after every child lookup
                          // has passed. A root of another type therefore fails with
                          // ClassCastException rather than the missing-view message.
                          return new DetailScreenBinding2((LinearLayout) rootView, titleText, header, itemList, subtitleText, priceText, footer, actionBar, statusText, binding_ratingBlock, binding_deliveryBlock, (TextView) view);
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
    // getResourceName turns the numeric id held in viewId into its resource name for the message.
    final String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException(("Missing required view with ID: ".concat(resourceName)));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
