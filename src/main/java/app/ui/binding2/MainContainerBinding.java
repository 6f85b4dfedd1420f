/*
 * Inflates or binds a RelativeLayout holding a divider, a fragment container and an included
 * navigation layout. Both inflate overloads funnel into bind, which looks the three views up by id
 * and wraps the navigation view in its own binding. A missing view throws a NullPointerException
 * naming it. The root is attached by hand after inflation, so bind always receives the layout's
 * own root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import navigation.IncludedNavigationBinding;

import res.DestinationIds;
import res.LayoutIds;

public final class MainContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Built by IncludedNavigationBinding.bind over the included view, not the included view itself.
   */
  @NonNull
  public final IncludedNavigationBinding navigationBinding;

  private MainContainerBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull IncludedNavigationBinding navigationBinding) {
    this.rootView = rootView;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.navigationBinding = navigationBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment, so the root's layout attributes have no parent to produce
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, not the parent, which is what bind
    // needs.
    View root = inflater.inflate(LayoutIds.mainContainer, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContainerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id.
    int id;
    missingId: {
      id = DestinationIds.divider;
      // The divider stays a plain View, so any widget class under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = DestinationIds.fragmentContainer;
      // A non-FragmentContainerView with this id throws ClassCastException here.
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = DestinationIds.includedNavigation;
      View navigationBinding = ViewBindings.findChildViewById(rootView, id);
      if (navigationBinding == null) {
        break missingId;
      }
      // The included layout's children are resolved by its own binding class.
      IncludedNavigationBinding binding_navigationBinding = IncludedNavigationBinding.bind(navigationBinding);

      // The root is cast to RelativeLayout only here, after all three lookups succeed.
      return new MainContainerBinding((RelativeLayout) rootView, divider, fragmentContainer,
          binding_navigationBinding);
    }
    // id is the last one assigned, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
