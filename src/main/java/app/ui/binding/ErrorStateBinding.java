/*
 * Binds the error-state screen: a ConstraintLayout root holding a header view, an ErrorView, and
 * two included layouts, the filter screen and the toolbar. inflate builds the layout and passes it
 * to bind. bind finds each child by id, hands the included roots to their own binding classes, and
 * throws a NullPointerException naming the first required id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.android.ui.view.ErrorView;

public final class ErrorStateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final View header;

  @androidx.annotation.NonNull
  public final ErrorView errorView;

  /**
   * Nested binding over the included filter screen subtree; its views are reached through this
   * object's own fields.
   */
  @androidx.annotation.NonNull
  public final FilterScreenBinding filterScreen;

  @androidx.annotation.NonNull
  public final ToolbarBinding toolbar;

  private ErrorStateBinding(ConstraintLayout rootView,
      @androidx.annotation.NonNull
      View header,
      @androidx.annotation.NonNull
      ErrorView errorView,
      @androidx.annotation.NonNull
      FilterScreenBinding filterScreen,
      @androidx.annotation.NonNull
      ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.errorView = errorView;
    this.filterScreen = filterScreen;
    this.toolbar = toolbar;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ErrorStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the manual addView below; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(app.res.LayoutIds.errorState, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ErrorStateBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = app.res.ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = app.res.ViewIds.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = app.res.ViewIds.filterScreen;
      View filterScreenView = ViewBindings.findChildViewById(rootView, id);
      FilterScreenBinding filterScreen;
      if (filterScreenView == null) {
        break missingId;
      }
      // FilterScreenBinding.bind runs its own lookups inside the included subtree and throws its
      // own missing-view error. A failure there names an id from that layout, not one from this
      // file.
      filterScreen = FilterScreenBinding.bind(filterScreenView);

      id = app.res.ViewIds.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      ToolbarBinding toolbar;
      if (toolbarView == null) {
        break missingId;
      }
      toolbar = ToolbarBinding.bind(toolbarView);

      // The root is cast to ConstraintLayout only here, after every child lookup has succeeded.
      return new ErrorStateBinding((ConstraintLayout) rootView, header, errorView, filterScreen,
          toolbar);
    }
    // Reached only through a break; id then holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
