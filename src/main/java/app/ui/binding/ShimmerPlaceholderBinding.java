/*
 * Binds a placeholder layout whose root is a ShimmerLayout from io.supercharge.shimmerlayout,
 * exposing ten text views, two plain divider views and four guidelines. There is no inflate here,
 * so bind receives an already inflated root, looks up sixteen ids in a fixed order and casts each
 * result. Every child is required. The first id that cannot be found stops the chain and is
 * reported in a NullPointerException. On success, all sixteen views plus the root go to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import io.supercharge.shimmerlayout.ShimmerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class ShimmerPlaceholderBinding implements ViewBinding {
  private final ShimmerLayout rootView;

  public final TextView placeholderTitleText;

  public final TextView placeholderSubtitleText;

  public final TextView placeholderPriceText;

  public final TextView oldPriceText;

  public final TextView discountText;

  /**
   * Typed as Guideline, so the cast in bind fails with ClassCastException if the view under this
   * id is of another class.
   */
  public final Guideline startGuide;

  public final Guideline endGuide;

  public final TextView descriptionText;

  /**
   * descriptionDivider and imageDivider are typed as plain View, so any view class under these ids
   * is accepted.
   */
  public final View descriptionDivider;

  public final TextView brandText;

  public final TextView stockText;

  public final View imageDivider;

  public final TextView sellerText;

  public final TextView shippingText;

  public final Guideline topGuide;

  public final Guideline bottomGuide;

  /**
   * Parameters follow the same order as the lookups in bind, which passes its locals by position.
   * Reordering one side without the other would put views in the wrong fields, and since ten of
   * them share the TextView type, a swap among those would still type-check.
   */
  private ShimmerPlaceholderBinding(final ShimmerLayout rootView,
      final TextView placeholderTitleText, final TextView placeholderSubtitleText,
      final TextView placeholderPriceText, final TextView oldPriceText,
      final TextView discountText, final Guideline startGuide, final Guideline endGuide,
      final TextView descriptionText, final View descriptionDivider, final TextView brandText,
      final TextView stockText, final View imageDivider, final TextView sellerText,
      final TextView shippingText, final Guideline topGuide, final Guideline bottomGuide) {
    this.rootView = rootView;
    this.placeholderTitleText = placeholderTitleText;
    this.placeholderSubtitleText = placeholderSubtitleText;
    this.placeholderPriceText = placeholderPriceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.descriptionText = descriptionText;
    this.descriptionDivider = descriptionDivider;
    this.brandText = brandText;
    this.stockText = stockText;
    this.imageDivider = imageDivider;
    this.sellerText = sellerText;
    this.shippingText = shippingText;
    this.topGuide = topGuide;
    this.bottomGuide = bottomGuide;
  }

  /**
   * The single variable titleText is reused for every lookup. Each found view is copied into a
   * numbered local (textView through textView_9, guideline through guideline_2) before the next
   * search overwrites it. The last lookup, bottomGuide, is never copied and is cast straight into
   * the constructor call.
   */
  public static ShimmerPlaceholderBinding bind(final View rootView) {
    int viewId;
    View titleText;
    // viewId is updated before each search, so when a search returns null it still holds that id.
    // For example, if descriptionText is missing, the first seven lookups have succeeded,
    // descriptionDivider and everything after it are never searched, and the message ends with the
    // resource name of ViewIds.descriptionText.
    viewId = ViewIds.placeholderTitleText;
    titleText = ViewBindings.findChildViewById(rootView, viewId);
    if(titleText != null) {
      final TextView textView = (TextView) titleText;
      viewId = ViewIds.placeholderSubtitleText;
      titleText = ViewBindings.findChildViewById(rootView, viewId);
      if(titleText != null) {
        final TextView textView_1 = (TextView) titleText;
        viewId = ViewIds.placeholderPriceText;
        titleText = ViewBindings.findChildViewById(rootView, viewId);
        if(titleText != null) {
          final TextView textView_2 = (TextView) titleText;
          viewId = ViewIds.oldPriceText;
          titleText = ViewBindings.findChildViewById(rootView, viewId);
          if(titleText != null) {
            final TextView textView_3 = (TextView) titleText;
            viewId = ViewIds.discountText;
            titleText = ViewBindings.findChildViewById(rootView, viewId);
            if(titleText != null) {
              final TextView textView_4 = (TextView) titleText;
              viewId = ViewIds.startGuide;
              titleText = ViewBindings.findChildViewById(rootView, viewId);
              if(titleText != null) {
                // A view under ViewIds.startGuide that is not a Guideline throws
                // ClassCastException here, before any later id is searched.
                final Guideline guideline = (Guideline) titleText;
                viewId = ViewIds.endGuide;
                titleText = ViewBindings.findChildViewById(rootView, viewId);
                if(titleText != null) {
                  final Guideline guideline_1 = (Guideline) titleText;
                  viewId = ViewIds.descriptionText;
                  titleText = ViewBindings.findChildViewById(rootView, viewId);
                  if(titleText != null) {
                    final TextView textView_5 = (TextView) titleText;
                    viewId = ViewIds.descriptionDivider;
                    titleText = ViewBindings.findChildViewById(rootView, viewId);
                    if(titleText != null) {
                      final View descriptionDivider = (View) titleText;
                      viewId = ViewIds.brandText;
                      titleText = ViewBindings.findChildViewById(rootView, viewId);
                      if(titleText != null) {
                        final TextView textView_6 = (TextView) titleText;
                        viewId = ViewIds.stockText;
                        titleText = ViewBindings.findChildViewById(rootView, viewId);
                        if(titleText != null) {
                          final TextView textView_7 = (TextView) titleText;
                          viewId = ViewIds.imageDivider;
                          titleText = ViewBindings.findChildViewById(rootView, viewId);
                          if(titleText != null) {
                            final View imageDivider = (View) titleText;
                            viewId = ViewIds.sellerText;
                            titleText = ViewBindings.findChildViewById(rootView, viewId);
                            if(titleText != null) {
                              final TextView textView_8 = (TextView) titleText;
                              viewId = ViewIds.shippingText;
                              titleText = ViewBindings.findChildViewById(rootView, viewId);
                              if(titleText != null) {
                                final TextView textView_9 = (TextView) titleText;
                                viewId = ViewIds.topGuide;
                                titleText = ViewBindings.findChildViewById(rootView, viewId);
                                if(titleText != null) {
                                  final Guideline guideline_2 = (Guideline) titleText;
                                  viewId = ViewIds.bottomGuide;
                                  titleText = ViewBindings.findChildViewById(rootView, viewId);
                                  if(titleText != null) {
                                    // The root is cast to ShimmerLayout only here, after all
                                    // sixteen lookups, so a root of another type throws
                                    // ClassCastException instead of the missing-view message.
                                    return new ShimmerPlaceholderBinding((ShimmerLayout) rootView, textView, textView_1, textView_2, textView_3, textView_4, guideline, guideline_1, textView_5, descriptionDivider, textView_6, textView_7, imageDivider, textView_8, textView_9, guideline_2, (Guideline) titleText);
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
    // getResourceName converts the saved id into its resource name for the message.
    final String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException(("Missing required view with ID: ".concat(resourceName)));
  }

  @Override
  public ShimmerLayout getRoot() {
    return rootView;
  }
}
