/*
 * Binds a RelativeLayout screen holding a header view, a FragmentContainerView and a nested
 * layout, whose view is wrapped by IncludedNavigationBinding.bind. The one-argument inflate
 * delegates with no parent and no attaching. The three-argument inflate builds the tree from
 * LayoutIds.fragmentContainerScreen and hands it to bind, which stops at the first absent id and
 * reports it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import navigation.IncludedNavigationBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentContainerBinding implements androidx.viewbinding.ViewBinding {
  private final RelativeLayout rootView;

  public final View headerView;

  public final FragmentContainerView fragmentContainer;

  /**
   * Holds a binding built from a child view, not the view itself, so that child is reached through
   * this object.
   */
  public final IncludedNavigationBinding contentBinding;

  private FragmentContainerBinding(RelativeLayout rootView, View headerView,
      FragmentContainerView fragmentContainer,
      IncludedNavigationBinding contentBinding) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.fragmentContainer = fragmentContainer;
    this.contentBinding = contentBinding;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentContainerBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach false, the addView branch is never taken, so no parent is
    // needed.
    return inflate(inflater, null, false);
  }

  public static FragmentContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentContainerScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContainerBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.divider;
      // headerView is looked up under ViewIds.divider, so that is the id reported when it is
      // absent.
      View headerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // The view found under ViewIds.toolbar becomes the root passed to
      // IncludedNavigationBinding.bind. Any exception that call throws propagates out of this
      // method unchanged.
      View contentBinding = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      IncludedNavigationBinding binding_2 = IncludedNavigationBinding.bind(contentBinding);

      return new FragmentContainerBinding((RelativeLayout) rootView, headerView,
          fragmentContainer, binding_2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
