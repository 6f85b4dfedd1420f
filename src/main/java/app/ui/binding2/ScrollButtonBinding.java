/*
 * Binds a NestedScrollView-rooted layout with a LinearLayout, a body text, an action button, a
 * header wrapped as ErrorViewBinding and a footer wrapped as ProgressBarBinding. inflate builds
 * the tree and passes it to bind. bind resolves the header first, then the plain views, then the
 * footer, and passes them to the constructor in a different order from the lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.DestinationIds;
import res.LayoutIds;

public final class ScrollButtonBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bodyText;

  /**
   * A nested binding whose own fields reach the header subtree's views.
   */
  @NonNull
  public final ErrorViewBinding header;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBarBinding footer;

  private ScrollButtonBinding(@NonNull NestedScrollView rootView, @NonNull TextView bodyText,
      @NonNull ErrorViewBinding header, @NonNull Button actionButton,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBarBinding footer) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.header = header;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.footer = footer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragScrollDescriptionButton, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollButtonBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the exception below.
    int id;
    missingId: {
      // The header's nested bind runs right after this check, before the other lookups. id keeps
      // the last ID tried, so a break reports the first missing one in this order.
      id = DestinationIds.sErrorViewOnly;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ErrorViewBinding binding_header = ErrorViewBinding.bind(header);

      id = DestinationIds.sDescriptionButtonBar;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The scroll view's content is found by ID like any other child, not taken from the root.
      id = DestinationIds.sScrollViewLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = DestinationIds.sDescriptionButtonBody;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // Uses the same footer ID that FrameButtonBinding looks up, and both wrap the view with
      // ProgressBarBinding.
      id = DestinationIds.sFrameButtonFooter;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ProgressBarBinding binding_footer = ProgressBarBinding.bind(footer);

      // A root that is not a NestedScrollView throws ClassCastException here.
      return new ScrollButtonBinding((NestedScrollView) rootView, bodyText, binding_header,
          actionButton, contentLayout, binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
