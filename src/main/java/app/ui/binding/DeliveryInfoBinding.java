/*
 * Binds an already inflated delivery section, whose root is a ConstraintLayout, to fourteen child
 * views and exposes the root a second time as a public field. It has no inflate method, so it is
 * reached by calling bind on a view found elsewhere, as CartItemBinding does for its included
 * delivery block. bind looks up each id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.gateway.ui.view.DeliveryLabelGroup;
import com.dalvitro.gateway.ui.view.NumberTextView;
import com.dalvitro.gateway.ui.view.TintableImageView;

import app.res.ViewIds;

public final class DeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final TintableImageView leftIcon;

  /**
   * Same object as rootView, kept public so callers can reach the root as a ConstraintLayout
   * without going through getRoot.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final NumberTextView priceView;

  @NonNull
  public final TintableImageView rightIcon;

  @NonNull
  public final DeliveryLabelGroup labelGroup;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TintableImageView arrowIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final ComposeView composeHost;

  private DeliveryInfoBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView deliveryTitle, @NonNull final View divider,
      @NonNull final TintableImageView leftIcon,
      @NonNull final ConstraintLayout contentContainer,
      @NonNull final NumberTextView priceView,
      @NonNull final TintableImageView rightIcon,
      @NonNull final DeliveryLabelGroup labelGroup, @NonNull final TextView dateText,
      @NonNull final TextView timeText, @NonNull final ImageView statusIcon,
      @NonNull final TintableImageView arrowIcon, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText, @NonNull final TextView footnoteText,
      @NonNull final ComposeView composeHost) {
    this.rootView = rootView;
    this.deliveryTitle = deliveryTitle;
    this.divider = divider;
    this.leftIcon = leftIcon;
    this.contentContainer = contentContainer;
    this.priceView = priceView;
    this.rightIcon = rightIcon;
    this.labelGroup = labelGroup;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusIcon = statusIcon;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footnoteText = footnoteText;
    this.composeHost = composeHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryInfoBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block with id still holding that view's id.
    // For example, a missing date text leaves id at ViewIds.deliveryDate after the six earlier
    // lookups succeeded.
    missingId: {
      id = ViewIds.deliveryTitle;
      final TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = ViewIds.divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.deliveryLeftIcon;
      final TintableImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // No lookup is made here because findChildViewById searches only below the root, so it would
      // never return the root itself. The root is taken by casting instead, which throws
      // ClassCastException if it is not a ConstraintLayout; id is left unchanged.
      final ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = ViewIds.deliveryPrice;
      final NumberTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = ViewIds.deliveryRightIcon;
      final TintableImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ViewIds.deliveryLabels;
      final DeliveryLabelGroup labelGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelGroup == null) {
        break missingId;
      }

      id = ViewIds.deliveryDate;
      final TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.deliveryTime;
      final TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ViewIds.deliveryStatusIcon;
      final ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = ViewIds.deliveryArrowIcon;
      final TintableImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = ViewIds.deliveryItemTitle;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.deliverySubtitle;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.deliveryFootnote;
      final TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      id = ViewIds.composeHost;
      // The ComposeView hosts Compose content inside this view hierarchy and is required like the
      // other views, so a layout without it fails to bind.
      final ComposeView composeHost = ViewBindings.findChildViewById(rootView, id);
      if (composeHost == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, and both casts yield the same object
      // as contentContainer.
      return new DeliveryInfoBinding((ConstraintLayout) rootView, deliveryTitle, divider, leftIcon,
          contentContainer, priceView, rightIcon, labelGroup, dateText, timeText, statusIcon,
          arrowIcon, titleText, subtitleText, footnoteText, composeHost);
    }
    // Every break follows an assignment to id, so id is always set here, and getResourceName turns
    // it into a readable name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
