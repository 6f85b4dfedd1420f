/*
 * Binds a ConstraintLayout screen with two buttons, a close button, a Group, two dividers, an
 * error view, a list, a progress bar and a title. inflate builds the tree from
 * LayoutIds.listScreen, optionally attaches it, and passes it to bind. bind looks up the ten
 * children in a fixed order. It either returns a binding holding all of them or throws, naming the
 * first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.dalvitro.android.ui.view.ErrorView;

public final class ListScreenBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final ImageButton closeButton;

  /**
   * A ConstraintLayout Group refers to other views by id rather than containing them as children,
   * yet it is still found by id like any other child.
   */
  public final Group contentGroup;

  public final ErrorView errorView;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final View topDivider;

  public final View bottomDivider;

  public final ProgressBar progressBar;

  /**
   * The parameter order differs from the field order, and pairs share a type (two Button, two
   * View). bind's argument order must match this list exactly, or fields are swapped silently.
   */
  private ListScreenBinding(ConstraintLayout rootView, Button primaryButton,
      Button secondaryButton, ImageButton closeButton,
      Group contentGroup, View topDivider, View bottomDivider,
      ErrorView errorView, RecyclerView recyclerView,
      ProgressBar progressBar, TextView titleView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.closeButton = closeButton;
    this.contentGroup = contentGroup;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent.
    // Attaching, if requested, happens once below and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.listScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListScreenBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, if
    // every view is present except progressBar, the message names ViewIds.progressBar and
    // titleView is never looked up.
    missingId: {
      id = ViewIds.primaryButton;
      Button primaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      Button secondaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      ImageButton closeButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.contentGroup;
      Group contentGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = ViewIds.divider;
      // topDivider is looked up under ViewIds.divider, so that is the id reported when it is
      // absent.
      View topDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ViewIds.bottomDivider;
      View bottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ViewIds.errorView;
      ErrorView errorView = (ErrorView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups succeed; a root of another
      // type throws ClassCastException here.
      return new ListScreenBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
          closeButton, contentGroup, topDivider, bottomDivider, errorView, recyclerView, progressBar,
          titleView);
    }
    // getResourceName turns the missing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
