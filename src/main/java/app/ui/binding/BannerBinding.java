/*
 * Wraps an inflated banner layout and keeps direct references to its child views, so callers read
 * fields instead of searching by ID. inflate builds the layout against a parent and passes the
 * root to bind. bind looks up each child once, then either returns a filled instance or throws.
 * Seven views are required, and six (headerLayout, ctaLayout, infoLayout, oldPriceText,
 * footerText, countdown) are optional and stay null when absent. An instance holds nothing beyond
 * these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvitro.gateway.ui.view.banners.CountdownTextView;
import com.dalvitro.gateway.ui.view.banners.HighlightedTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class BannerBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind applies no cast to the root.
   */
  @NonNull
  private final View rootView;

  /**
   * Optional views like this one are null when the layout lacks the ID, so check them before use.
   */
  @Nullable
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView titleText;

  @Nullable
  public final LinearLayout ctaLayout;

  @Nullable
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView priceText;

  @Nullable
  public final TextView oldPriceText;

  @NonNull
  public final HighlightedTextView highlightText;

  @Nullable
  public final TextView footerText;

  @Nullable
  public final CountdownTextView countdown;

  /**
   * Private, so instances come only from bind, which has already checked every required view.
   */
  private BannerBinding(@NonNull View rootView, @Nullable LinearLayout headerLayout,
      @NonNull ImageView iconImage, @NonNull LinearLayout timerLayout, @NonNull TextView titleText,
      @Nullable LinearLayout ctaLayout, @Nullable LinearLayout infoLayout,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView priceText, @Nullable TextView oldPriceText,
      @NonNull HighlightedTextView highlightText, @Nullable TextView footerText,
      @Nullable CountdownTextView countdown) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.timerLayout = timerLayout;
    this.titleText = titleText;
    this.ctaLayout = ctaLayout;
    this.infoLayout = infoLayout;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.highlightText = highlightText;
    this.footerText = footerText;
    this.countdown = countdown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToRoot) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params to the
    // root without adding it; the flag is applied on the next lines instead.
    View root = inflater.inflate(LayoutIds.banner, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    // bind runs after any addView, so when attachToRoot is true a missing required view throws
    // while the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view breaks out so its ID can be reported.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // if rootView is not a ViewGroup; a found view of another class fails with
      // ClassCastException at this assignment.
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, ViewIds.bannerHeader);

      // id is set before each required lookup, so a null timerLayout, for example, leaves id at
      // ViewIds.bannerTimer and the error names that ID.
      id = ViewIds.bannerIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.bannerTimer;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = ViewIds.bannerTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      LinearLayout ctaLayout = ViewBindings.findChildViewById(rootView, ViewIds.bannerCta);

      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, ViewIds.bannerInfo);

      // The subtitle is looked up by ViewIds.headlineText, the same ID CardBinding binds as its
      // title.
      id = ViewIds.headlineText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.bannerContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.bannerPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      TextView oldPriceText = ViewBindings.findChildViewById(rootView, ViewIds.bannerOldPrice);

      id = ViewIds.bannerHighlight;
      HighlightedTextView highlightText = ViewBindings.findChildViewById(rootView, id);
      if (highlightText == null) {
        break missingId;
      }

      // footerText uses ViewIds.detailText, which CardBinding binds as its priceText.
      TextView footerText = ViewBindings.findChildViewById(rootView, ViewIds.detailText);

      CountdownTextView countdown = ViewBindings.findChildViewById(rootView,
          ViewIds.bannerCountdown);

      return new BannerBinding(rootView, headerLayout, iconImage, timerLayout, titleText, ctaLayout,
          infoLayout, subtitleText, contentLayout, priceText, oldPriceText, highlightText,
          footerText, countdown);
    }
    // Reached only through a break; id holds the ID of the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
