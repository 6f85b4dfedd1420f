/*
 * Collects the views of one layout rooted in a ConstraintLayout: retry, primary and secondary
 * buttons, title, subtitle and detail texts, two Group helpers, an ErrorView, a progress bar, and
 * a nested binding for the footer. inflate creates the view tree and passes it to bind. bind finds
 * eleven views in a fixed order and only then calls the private constructor. The footer is not a
 * plain view but a RelativeItemBinding built from the view found under its ID, so that binding's
 * own lookups run inside this bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dalvitro.android.ui.view.ErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.DestinationIds;
import res.LayoutIds;

public final class ConstraintErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * A ConstraintLayout Group references other views by ID, so changing the Group's visibility
   * applies to every view it lists.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Group detailGroup;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding rather than a view; its own fields give access to the footer subtree's
   * children.
   */
  @NonNull
  public final RelativeItemBinding footer;

  private ConstraintErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button retryButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull Group contentGroup,
      @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull ErrorView errorView,
      @NonNull Group detailGroup, @NonNull TextView detailText, @NonNull ProgressBar progressBar,
      @NonNull RelativeItemBinding footer) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentGroup = contentGroup;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.errorView = errorView;
    this.detailGroup = detailGroup;
    this.detailText = detailText;
    this.progressBar = progressBar;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload here. To inflate without a parent, pass null and false.
   */
  @NonNull
  public static ConstraintErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragErrorCenterIcon, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintErrorBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the exception below.
    int id;
    // id is updated before every lookup, so a break leaves it holding the first missing ID in this
    // sequence. A found view of an unexpected class throws ClassCastException at its cast instead
    // of reaching the message.
    missingId: {
      id = DestinationIds.sErrorRetry;
      Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = DestinationIds.sErrorTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = DestinationIds.sErrorSubtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = DestinationIds.sContentGroup;
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = DestinationIds.sErrorPrimaryButton;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = DestinationIds.sErrorSecondaryButton;
      Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = DestinationIds.sErrorView;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = DestinationIds.sErrorDetailGroup;
      Group detailGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (detailGroup == null) {
        break missingId;
      }

      id = DestinationIds.sErrorDetail;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = DestinationIds.sScrollViewProgress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = DestinationIds.miToolbar;
      // Kept as a plain View because RelativeItemBinding.bind types the subtree itself. Anything
      // that call throws passes straight out of this method, since only breaks reach the code
      // after the block.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      RelativeItemBinding binding_footer = RelativeItemBinding.bind(footer);

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException.
      return new ConstraintErrorBinding((ConstraintLayout) rootView, retryButton, titleText,
          subtitleText, contentGroup, primaryButton, secondaryButton, errorView, detailGroup,
          detailText, progressBar, binding_footer);
    }
    // Resolves the numeric ID of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
