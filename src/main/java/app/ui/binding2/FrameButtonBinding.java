/*
 * Binds a FrameLayout-rooted layout containing a button and a fragment container, plus two
 * subtrees wrapped as ErrorViewBinding (header) and ProgressBarBinding (footer). bind resolves the
 * header first and builds its nested binding at once, before the button lookup. So anything thrown
 * inside the header binding surfaces before later views are checked. The root is also exposed as
 * contentFrame, so both references point at one object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.DestinationIds;
import res.LayoutIds;

public final class FrameButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorViewBinding header;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ProgressBarBinding footer;

  /**
   * The same object as the root; bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout contentFrame;

  private FrameButtonBinding(@NonNull FrameLayout rootView, @NonNull ErrorViewBinding header,
      @NonNull Button actionButton, @NonNull FrameLayout contentFrame,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ProgressBarBinding footer) {
    this.rootView = rootView;
    this.header = header;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.fragmentContainer = fragmentContainer;
    this.footer = footer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragFrameButtonContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameButtonBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the exception below.
    int id;
    // Each break leaves id holding the ID whose lookup just failed, which the message after the
    // block reports.
    missingId: {
      id = DestinationIds.sErrorViewOnly;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs the nested binding immediately, so its own lookups happen before the remaining views
      // here are searched.
      ErrorViewBinding binding_header = ErrorViewBinding.bind(header);

      id = DestinationIds.sFrameButtonBar;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // No lookup is done and id is not changed. A root of another class therefore throws
      // ClassCastException here, not the missing-view message.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = DestinationIds.sFragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = DestinationIds.sFrameButtonFooter;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Like the header, the footer subtree is typed by its own binding rather than by a cast.
      ProgressBarBinding binding_footer = ProgressBarBinding.bind(footer);

      // contentFrame appears twice because it serves as both the private root and the public
      // field.
      return new FrameButtonBinding(contentFrame, binding_header, actionButton,
          contentFrame, fragmentContainer, binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
