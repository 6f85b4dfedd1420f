/*
 * Binds a filter screen whose root is a CoordinatorLayout containing a scrim, an app bar, a
 * quick-access view, two buttons and a results list. Only a bind entry point exists here, so the
 * caller supplies an already-built tree, for example the included subtree that ErrorStateBinding
 * passes in. bind looks up each child by id in order and throws a NullPointerException naming the
 * first one missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.dalvitro.gateway.ui.view.FilterQuickAccessView;

public final class FilterScreenBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  @androidx.annotation.NonNull
  public final View scrimView;

  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  /**
   * The same object as rootView; bind passes the cast root for both constructor slots.
   */
  @androidx.annotation.NonNull
  public final CoordinatorLayout coordinatorLayout;

  @androidx.annotation.NonNull
  public final FilterQuickAccessView quickAccessView;

  @androidx.annotation.NonNull
  public final MaterialButton applyButton;

  @androidx.annotation.NonNull
  public final MaterialButton resetButton;

  @androidx.annotation.NonNull
  public final RecyclerView resultsList;

  private FilterScreenBinding(CoordinatorLayout rootView,
      @androidx.annotation.NonNull
      View scrimView,
      @androidx.annotation.NonNull
      AppBarLayout appBar,
      @androidx.annotation.NonNull
      CoordinatorLayout coordinatorLayout,
      @androidx.annotation.NonNull
      FilterQuickAccessView quickAccessView,
      @androidx.annotation.NonNull
      MaterialButton applyButton,
      @androidx.annotation.NonNull
      MaterialButton resetButton,
      @androidx.annotation.NonNull
      RecyclerView resultsList) {
    this.rootView = rootView;
    this.scrimView = scrimView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.quickAccessView = quickAccessView;
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.resultsList = resultsList;
  }

  @Override
  @androidx.annotation.NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FilterScreenBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // The field is called scrimView, but it is looked up under the resource id scrim.
      id = app.res.ViewIds.scrim;
      View scrimView = ViewBindings.findChildViewById(rootView, id);
      if (scrimView == null) {
        break missingId;
      }

      id = app.res.ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This cast is unguarded and sits between the lookups. A root that is not a
      // CoordinatorLayout throws ClassCastException here, after scrim and appBar were already
      // found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = app.res.ViewIds.quickAccessView;
      FilterQuickAccessView quickAccessView = ViewBindings.findChildViewById(rootView, id);
      if (quickAccessView == null) {
        break missingId;
      }

      id = app.res.ViewIds.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = app.res.ViewIds.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = app.res.ViewIds.resultsList;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      // coordinatorLayout appears twice because it serves both as the root and as the exposed
      // field.
      return new FilterScreenBinding(coordinatorLayout, scrimView, appBar, coordinatorLayout,
          quickAccessView, applyButton, resetButton, resultsList);
    }
    // Reports the id of the lookup that failed, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
