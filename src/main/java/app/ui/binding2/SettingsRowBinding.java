/*
 * Binds a settings-row layout of three titled cards, icon rows, a status area, a toggle and a
 * detail card to thirty typed fields. bind runs twenty-nine id lookups in a fixed order and casts
 * each result to its widget class. It also uses the ConstraintLayout root itself as contentRoot,
 * midway through the sequence. The first lookup that returns null stops the sequence and raises a
 * NullPointerException naming that view's resource. Several fields are looked up under ids whose
 * names differ from the field names, so renaming a field or an id needs both sides checked.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.DestinationIds;

public final class SettingsRowBinding implements ViewBinding {
  /**
   * The root passed to bind. The same object is also exposed as contentRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the rowTitleText id, not titleText. The titleText id goes to detailText.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The first card's three labels are separate fields; bind does not check that they sit inside
   * the card.
   */
  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * The second card holds one row with its text, while the third card holds two rows, each with
   * text and an icon.
   */
  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView secondRowText;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final TextView thirdRowText;

  @NonNull
  public final ImageView thirdRowIcon;

  @NonNull
  public final MaterialCardView thirdCard;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final TextView fourthRowText;

  @NonNull
  public final ImageView fourthRowIcon;

  /**
   * A RelativeLayout. A different layout class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout iconContainer;

  /**
   * The same object as rootView, cast inside bind rather than found as a child.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView statusText;

  /**
   * Looked up with the rowDivider id and kept as a plain View, so any widget class fits.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Cast to SwitchCompat. A platform android.widget.Switch under this id would fail the cast,
   * since the two classes are unrelated.
   */
  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final TextView toggleLabel;

  /**
   * Filled from the rowSubtitleText id.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialCardView detailCard;

  /**
   * Filled from the titleText id, while the titleText field uses rowTitleText.
   */
  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView detailSubtitle;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionText;

  /**
   * Private and reached only from bind, after all twenty-nine lookups return non-null.
   */
  private SettingsRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull MaterialCardView firstCard, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull MaterialCardView secondCard, @NonNull LinearLayout secondRow,
      @NonNull TextView secondRowText, @NonNull LinearLayout thirdRow,
      @NonNull TextView thirdRowText, @NonNull ImageView thirdRowIcon,
      @NonNull MaterialCardView thirdCard, @NonNull LinearLayout fourthRow,
      @NonNull TextView fourthRowText, @NonNull ImageView fourthRowIcon,
      @NonNull RelativeLayout iconContainer, @NonNull ConstraintLayout contentRoot,
      @NonNull TextView statusText, @NonNull View divider, @NonNull ProgressBar loadingBar,
      @NonNull SwitchCompat toggleSwitch, @NonNull TextView toggleLabel,
      @NonNull TextView subtitleText, @NonNull MaterialCardView detailCard,
      @NonNull TextView detailText, @NonNull ImageView detailIcon, @NonNull TextView detailTitle,
      @NonNull TextView detailSubtitle, @NonNull ImageView actionIcon,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstCard = firstCard;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.secondCard = secondCard;
    this.secondRow = secondRow;
    this.secondRowText = secondRowText;
    this.thirdRow = thirdRow;
    this.thirdRowText = thirdRowText;
    this.thirdRowIcon = thirdRowIcon;
    this.thirdCard = thirdCard;
    this.fourthRow = fourthRow;
    this.fourthRowText = fourthRowText;
    this.fourthRowIcon = fourthRowIcon;
    this.iconContainer = iconContainer;
    this.contentRoot = contentRoot;
    this.statusText = statusText;
    this.divider = divider;
    this.loadingBar = loadingBar;
    this.toggleSwitch = toggleSwitch;
    this.toggleLabel = toggleLabel;
    this.subtitleText = subtitleText;
    this.detailCard = detailCard;
    this.detailText = detailText;
    this.detailIcon = detailIcon;
    this.detailTitle = detailTitle;
    this.detailSubtitle = detailSubtitle;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root; contentRoot holds the same object.
    return rootView;
  }

  @NonNull
  public static SettingsRowBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id.
    int id;
    missingId: {
      // Lookups start with the row title. Each id is stored in id before the search, so a failure
      // reports the right name.
      id = DestinationIds.rowTitleText;
      // A view of another class under this id throws ClassCastException, not the missing-view
      // error.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = DestinationIds.firstCard;
      MaterialCardView firstCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = DestinationIds.firstLabel;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = DestinationIds.secondLabel;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = DestinationIds.thirdLabel;
      TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = DestinationIds.secondCard;
      MaterialCardView secondCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = DestinationIds.secondRow;
      LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = DestinationIds.secondRowText;
      TextView secondRowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondRowText == null) {
        break missingId;
      }

      id = DestinationIds.thirdRow;
      LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = DestinationIds.thirdRowText;
      TextView thirdRowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdRowText == null) {
        break missingId;
      }

      // The row icons are ImageViews. An ImageButton also passes, since it extends ImageView.
      id = DestinationIds.thirdRowIcon;
      ImageView thirdRowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdRowIcon == null) {
        break missingId;
      }

      id = DestinationIds.thirdCard;
      MaterialCardView thirdCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = DestinationIds.fourthRow;
      LinearLayout fourthRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = DestinationIds.fourthRowText;
      TextView fourthRowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthRowText == null) {
        break missingId;
      }

      id = DestinationIds.fourthRowIcon;
      ImageView fourthRowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourthRowIcon == null) {
        break missingId;
      }

      id = DestinationIds.iconContainer;
      RelativeLayout iconContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // The root is cast here, after the first sixteen lookups. A root that is not a
      // ConstraintLayout throws ClassCastException even though those views were found.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = DestinationIds.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The divider uses rowDivider rather than a divider id, and is kept uncast.
      id = DestinationIds.rowDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = DestinationIds.loadingBar;
      // Must be a ProgressBar or a subclass; any other class fails the cast.
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = DestinationIds.toggleSwitch;
      SwitchCompat toggleSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = DestinationIds.toggleLabel;
      TextView toggleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toggleLabel == null) {
        break missingId;
      }

      // The subtitle comes from rowSubtitleText, matching the row-prefixed title id.
      id = DestinationIds.rowSubtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = DestinationIds.detailCard;
      MaterialCardView detailCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      // The detail card's text reuses the titleText id. Whichever view with that id the search
      // returns first becomes detailText.
      id = DestinationIds.titleText;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = DestinationIds.detailIcon;
      ImageView detailIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = DestinationIds.detailTitle;
      TextView detailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = DestinationIds.detailSubtitle;
      TextView detailSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailSubtitle == null) {
        break missingId;
      }

      id = DestinationIds.actionIcon;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // Last lookup. Reaching the return means all twenty-nine ids resolved.
      id = DestinationIds.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two TextViews here compiles
      // but binds the wrong views.
      return new SettingsRowBinding((ConstraintLayout) rootView, titleText, firstCard, firstLabel,
          secondLabel, thirdLabel, secondCard, secondRow, secondRowText, thirdRow, thirdRowText,
          thirdRowIcon, thirdCard, fourthRow, fourthRowText, fourthRowIcon, iconContainer,
          contentRoot, statusText, divider, loadingBar, toggleSwitch, toggleLabel, subtitleText,
          detailCard, detailText, detailIcon, detailTitle, detailSubtitle, actionIcon, actionText);
    }
    // id still holds the failed lookup's id. getResourceName throws Resources.NotFoundException if
    // the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
