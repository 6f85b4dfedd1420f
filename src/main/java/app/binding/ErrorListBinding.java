/*
 * Holds typed references to the four required children of a LinearLayout error-list layout, so
 * callers do not repeat lookups. The only way to build one is bind, which needs a view tree that
 * already exists because this class has no inflate method. bind looks up each child by id under
 * the given root, and the first absent id stops the search and is named in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.dalvitro.android.ui.view.ErrorView;

public final class ErrorListBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final ErrorView errorView;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final View divider;

  private ErrorListBinding(LinearLayout rootView, ErrorView errorView,
      RecyclerView recyclerView, TextView titleView, View divider) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.divider = divider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ErrorListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored just before its lookup, so on break the variable names exactly the missing
    // view. For example, if both listErrorView and listTitleView are absent, only listErrorView is
    // reported.
    missingId: {
      id = ViewIds.divider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.listErrorView;
      ErrorView errorView = (ErrorView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.listRecyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.listTitleView;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a root of the wrong type could raise ClassCastException.
      return new ErrorListBinding((LinearLayout) rootView, errorView, recyclerView, titleView,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
