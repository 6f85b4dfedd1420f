/*
 * Gives typed access to the views of a countdown card whose root is a MaterialCardView. inflate
 * builds the layout and hands the root to bind. bind looks up twenty children by id in sequence,
 * checks each against null, and then builds the binding. bottomRow is the exception: it is fetched
 * without a check and may stay null. A missing required view aborts binding with a
 * NullPointerException carrying that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalvitro.gateway.ui.view.banners.CountdownTextView;

public final class CountdownCardBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the root to that class before constructing, so
   * getRoot returns it with the narrower type.
   */
  private final MaterialCardView rootView;

  @androidx.annotation.NonNull
  public final LinearLayout topRow;

  /**
   * Nullable because bind stores this lookup without a null check; code that uses it must handle
   * its absence.
   */
  @androidx.annotation.Nullable
  public final LinearLayout bottomRow;

  @androidx.annotation.NonNull
  public final TextView headlineText;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final TextView captionText;

  @androidx.annotation.NonNull
  public final TextView footnoteText;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final ConstraintLayout timerLayout;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final CountdownTextView countdownText;

  @androidx.annotation.NonNull
  public final TextView cardTitleText;

  @androidx.annotation.NonNull
  public final ConstraintLayout teaserContainer;

  @androidx.annotation.NonNull
  public final TextView stoererTextView;

  @androidx.annotation.NonNull
  public final ImageView teaserImageView;

  @androidx.annotation.NonNull
  public final View solidColorView;

  @androidx.annotation.NonNull
  public final TextView moreInfoDisclaimer;

  @androidx.annotation.NonNull
  public final TextView titleTextView;

  @androidx.annotation.NonNull
  public final TextView subtitleTextView;

  @androidx.annotation.NonNull
  public final TextView staticCountdownTextView;

  @androidx.annotation.NonNull
  public final CountdownTextView timerCountdownTextView;

  /**
   * Private so that the only route in is bind, after all required lookups have passed.
   */
  private CountdownCardBinding(MaterialCardView rootView,
      @androidx.annotation.NonNull
      LinearLayout topRow,
      @androidx.annotation.Nullable
      LinearLayout bottomRow,
      @androidx.annotation.NonNull
      TextView headlineText,
      @androidx.annotation.NonNull
      View divider,
      @androidx.annotation.NonNull
      TextView captionText,
      @androidx.annotation.NonNull
      TextView footnoteText,
      @androidx.annotation.NonNull
      TextView labelText,
      @androidx.annotation.NonNull
      ConstraintLayout timerLayout,
      @androidx.annotation.NonNull
      ImageView imageView,
      @androidx.annotation.NonNull
      CountdownTextView countdownText,
      @androidx.annotation.NonNull
      TextView cardTitleText,
      @androidx.annotation.NonNull
      ConstraintLayout teaserContainer,
      @androidx.annotation.NonNull
      TextView stoererTextView,
      @androidx.annotation.NonNull
      ImageView teaserImageView,
      @androidx.annotation.NonNull
      View solidColorView,
      @androidx.annotation.NonNull
      TextView moreInfoDisclaimer,
      @androidx.annotation.NonNull
      TextView titleTextView,
      @androidx.annotation.NonNull
      TextView subtitleTextView,
      @androidx.annotation.NonNull
      TextView staticCountdownTextView,
      @androidx.annotation.NonNull
      CountdownTextView timerCountdownTextView) {
    this.rootView = rootView;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    this.headlineText = headlineText;
    this.divider = divider;
    this.captionText = captionText;
    this.footnoteText = footnoteText;
    this.labelText = labelText;
    this.timerLayout = timerLayout;
    this.imageView = imageView;
    this.countdownText = countdownText;
    this.cardTitleText = cardTitleText;
    this.teaserContainer = teaserContainer;
    this.stoererTextView = stoererTextView;
    this.teaserImageView = teaserImageView;
    this.solidColorView = solidColorView;
    this.moreInfoDisclaimer = moreInfoDisclaimer;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.staticCountdownTextView = staticCountdownTextView;
    this.timerCountdownTextView = timerCountdownTextView;
  }

  @Override
  @androidx.annotation.NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CountdownCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the manual addView below does it when requested, and
    // that path needs a non-null parent.
    View root = inflater.inflate(app.res.LayoutIds.countdownCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id checks, so a layout change that drops a required view fails here and not
    // later at first use.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CountdownCardBinding bind(@androidx.annotation.NonNull View rootView) {
    // Tracks the id being looked up, so the error after the labelled block can name the view that
    // was not found.
    int id;
    // A failed required lookup breaks out of this block to the error path; success returns from
    // inside it.
    missingId: {
      id = app.res.ViewIds.topRow;
      LinearLayout topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      // Optional view: absent in some layout variants
      LinearLayout bottomRow = ViewBindings.findChildViewById(rootView, app.res.ViewIds.bottomRow);

      // Set again here because the bottomRow lookup above never writes id; from this point a
      // failure names headlineText.
      id = app.res.ViewIds.headlineText;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = app.res.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = app.res.ViewIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = app.res.ViewIds.footnoteText;
      TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      id = app.res.ViewIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = app.res.ViewIds.timerLayout;
      ConstraintLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = app.res.ViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = app.res.ViewIds.countdownText;
      // findChildViewById is generic, so the cast to CountdownTextView happens at this assignment.
      // A view of another class under this id would throw ClassCastException, not take the
      // missing-view path.
      CountdownTextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = app.res.ViewIds.cardTitleText;
      TextView cardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleText == null) {
        break missingId;
      }

      id = app.res.ViewIds.teaserContainer;
      ConstraintLayout teaserContainer = ViewBindings.findChildViewById(rootView, id);
      if (teaserContainer == null) {
        break missingId;
      }

      id = app.res.ViewIds.stoererTextView;
      TextView stoererTextView = ViewBindings.findChildViewById(rootView, id);
      if (stoererTextView == null) {
        break missingId;
      }

      id = app.res.ViewIds.teaserImageView;
      ImageView teaserImageView = ViewBindings.findChildViewById(rootView, id);
      if (teaserImageView == null) {
        break missingId;
      }

      id = app.res.ViewIds.solidColorView;
      View solidColorView = ViewBindings.findChildViewById(rootView, id);
      if (solidColorView == null) {
        break missingId;
      }

      id = app.res.ViewIds.moreInfoDisclaimer;
      TextView moreInfoDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoDisclaimer == null) {
        break missingId;
      }

      id = app.res.ViewIds.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = app.res.ViewIds.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = app.res.ViewIds.staticCountdownTextView;
      TextView staticCountdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (staticCountdownTextView == null) {
        break missingId;
      }

      id = app.res.ViewIds.timerCountdownTextView;
      // A second view of the custom CountdownTextView type, separate from countdownText; each is
      // looked up under its own id.
      CountdownTextView timerCountdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerCountdownTextView == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all lookups succeed, so a root of another
      // type passes every id check and then fails with ClassCastException here.
      return new CountdownCardBinding((MaterialCardView) rootView, topRow, bottomRow,
          headlineText, divider, captionText, footnoteText, labelText, timerLayout, imageView,
          countdownText, cardTitleText, teaserContainer, stoererTextView, teaserImageView,
          solidColorView, moreInfoDisclaimer, titleTextView, subtitleTextView,
          staticCountdownTextView, timerCountdownTextView);
    }
    // Turns the last id tried into its resource name; for example, a missing subtitleTextView is
    // reported by that name because id was set just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
