/*
 * Binds an already inflated review summary row: a ConstraintLayout root holding a separator, a
 * tintable icon, title and subtitle texts, a details layout, a thumbnail, rating and count texts,
 * and a ComposeView. There is no inflate method, so callers inflate the layout themselves and pass
 * its root to bind. bind looks up eight children by id in a fixed order and reuses the root as the
 * container field. It throws NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvitro.gateway.ui.view.TintableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ViewIds;

public final class ReviewSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TintableImageView icon;

  /**
   * Same object as getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView countText;

  /**
   * A ComposeView hosts Jetpack Compose UI inside this view hierarchy; the binding only holds the
   * reference and sets no content.
   */
  @NonNull
  public final ComposeView composeView;

  private ReviewSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull TintableImageView icon, @NonNull ConstraintLayout container,
      @NonNull TextView title, @NonNull LinearLayout detailsLayout, @NonNull TextView subtitle,
      @NonNull ImageView thumbnail, @NonNull TextView ratingText, @NonNull TextView countText,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.separator = separator;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.detailsLayout = detailsLayout;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.ratingText = ratingText;
    this.countText = countText;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewSummaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it names the one that failed. E.g. if
    // only summaryThumbnail is absent, the separator, icon, title, details and subtitle lookups
    // pass and the message names summaryThumbnail.
    missingId: {
      id = ViewIds.summarySeparator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.summaryIcon;
      TintableImageView icon = (TintableImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Cast directly from rootView, so it needs no lookup, cannot trigger the missing-view path
      // and leaves id unchanged. A wrong root type fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.summaryTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.summaryDetails;
      LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = ViewIds.summarySubtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.summaryThumbnail;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ViewIds.summaryRating;
      TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = ViewIds.summaryCount;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.summaryCompose;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ReviewSummaryBinding((ConstraintLayout) rootView, separator, icon, container,
          title, detailsLayout, subtitle, thumbnail, ratingText, countText, composeView);
    }
    // getResourceName produces the resource's full name for the message; it throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
