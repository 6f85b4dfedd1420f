/*
 * Binds a LinearLayout-rooted layout holding an ErrorView, a FrameLayout, a toolbar and a footer
 * exposed as a ContactFormBinding. inflate builds the tree and hands it to bind. bind resolves the
 * four IDs in order and throws with the resource name of the first one it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalvitro.android.ui.view.ErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.DestinationIds;
import res.LayoutIds;

public final class ErrorToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ContactFormBinding footer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes toolbar before footer, unlike the field order; bind passes its arguments in this
   * parameter order.
   */
  private ErrorToolbarBinding(@NonNull LinearLayout rootView, @NonNull ErrorView errorView,
      @NonNull FrameLayout contentFrame, @NonNull MaterialToolbar toolbar,
      @NonNull ContactFormBinding footer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.contentFrame = contentFrame;
    this.footer = footer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields parent-suited layout params without
    // attaching yet.
    View root = inflater.inflate(LayoutIds.actVerticalToolbarErrorFooter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorToolbarBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the exception below.
    int id;
    missingId: {
      id = DestinationIds.sErrorView;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = DestinationIds.sFrameToolbarContainer;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = DestinationIds.miToolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = DestinationIds.sVerticalToolbarErrorFooter;
      // This view is wrapped by ContactFormBinding.bind, which runs that binding's own lookups on
      // the footer subtree.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ContactFormBinding binding_footer = ContactFormBinding.bind(footer);

      // Casting the root means a root that is not a LinearLayout throws ClassCastException here.
      return new ErrorToolbarBinding((LinearLayout) rootView, errorView, contentFrame, toolbar,
          binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
