/*
 * Binds a panel layout's header, three cards and their rows to typed fields. bind looks up
 * thirteen child views by id in a fixed order and casts each to its declared widget class. It
 * builds the binding only when all are found, and otherwise throws a NullPointerException naming
 * the first missing view. Unlike the form binding, this one checks the root's type only at the
 * end.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.DestinationIds;

public final class DetailPanelBinding implements ViewBinding {
  /**
   * Set from the root passed to bind. That root is cast to ConstraintLayout only in the return
   * statement, after all thirteen lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout iconFrame;

  /**
   * The top card and its title text are looked up separately; bind does not check that the title
   * sits inside the card.
   */
  @NonNull
  public final MaterialCardView topCard;

  @NonNull
  public final TextView topCardTitle;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final TextView bottomCardTitle;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final MaterialCardView footerCard;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout footerRow;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private DetailPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull FrameLayout iconFrame,
      @NonNull MaterialCardView topCard, @NonNull TextView topCardTitle,
      @NonNull MaterialCardView bottomCard, @NonNull TextView bottomCardTitle,
      @NonNull LinearLayout contentRow, @NonNull LinearLayout actionRow,
      @NonNull MaterialCardView footerCard, @NonNull TextView footerText,
      @NonNull LinearLayout footerRow) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconFrame = iconFrame;
    this.topCard = topCard;
    this.topCardTitle = topCardTitle;
    this.bottomCard = bottomCard;
    this.bottomCardTitle = bottomCardTitle;
    this.contentRow = contentRow;
    this.actionRow = actionRow;
    this.footerCard = footerCard;
    this.footerText = footerText;
    this.footerRow = footerRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id.
    int id;
    missingId: {
      // The first lookup, with no cast of the root beforehand. A wrong root type is detected only
      // after every child is found.
      id = DestinationIds.headerContainer;
      // A child with this id but of another class throws ClassCastException, not the missing-view
      // NullPointerException.
      LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = DestinationIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = DestinationIds.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The icon holder is a FrameLayout here. A different layout class under this id fails the
      // cast.
      id = DestinationIds.iconFrame;
      FrameLayout iconFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = DestinationIds.topCard;
      MaterialCardView topCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = DestinationIds.topCardTitle;
      TextView topCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topCardTitle == null) {
        break missingId;
      }

      id = DestinationIds.bottomCard;
      MaterialCardView bottomCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = DestinationIds.bottomCardTitle;
      TextView bottomCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCardTitle == null) {
        break missingId;
      }

      // The content row and the action row are two separate LinearLayouts, each found by its own
      // id.
      id = DestinationIds.contentRow;
      LinearLayout contentRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      id = DestinationIds.actionRow;
      LinearLayout actionRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      // The footer card, text and row come last. A layout without a footer fails on this id before
      // footerText is tried.
      id = DestinationIds.footerCard;
      MaterialCardView footerCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }

      id = DestinationIds.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = DestinationIds.footerRow;
      LinearLayout footerRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      // The root cast happens here. A root that is not a ConstraintLayout throws
      // ClassCastException even though every child was found.
      return new DetailPanelBinding((ConstraintLayout) rootView, headerContainer, titleText,
          subtitleText, iconFrame, topCard, topCardTitle, bottomCard, bottomCardTitle, contentRow,
          actionRow, footerCard, footerText, footerRow);
    }
    // id holds the last id tried, which is the missing one. getResourceName throws
    // Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
