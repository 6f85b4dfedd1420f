/*
 * Binds layout_ribbon, a FrameLayout root holding a single GlobalRibbonView, and exposes that view
 * as ribbonView. inflate builds the tree and defers to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.gateway.ui.view.contentPage.globalribbon.GlobalRibbonView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class RibbonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlobalRibbonView ribbonView;

  private RibbonBinding(@NonNull FrameLayout rootView, @NonNull GlobalRibbonView ribbonView) {
    this.rootView = rootView;
    this.ribbonView = ribbonView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is optional, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_ribbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibbonBinding bind(@NonNull View rootView) {
    // With only one child to find, bind checks it directly instead of using a labeled block. A
    // missing global_ribbon_view throws with its resource name, and the root cast runs only after
    // the child is found.
    int id = ViewIds.global_ribbon_view;
    GlobalRibbonView ribbonView = ViewBindings.findChildViewById(rootView, id);
    if (ribbonView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RibbonBinding((FrameLayout) rootView, ribbonView);
  }
}
