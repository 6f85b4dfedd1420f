/*
 * Binds a ConstraintLayout that holds a ZalleFenSectionsView, an error view and a list, all found
 * by id under a root that already exists, since this class has no inflate method. bind looks up
 * the three children in order. It returns a binding with all three, or throws a
 * NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.dalvitro.android.ui.view.ErrorView;
import com.dalvitro.catalog.ui.view.ZalleFenSectionsView;

public final class ZalleFenBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final ZalleFenSectionsView zalleFenView;

  public final ErrorView errorView;

  public final RecyclerView recyclerView;

  private ZalleFenBinding(ConstraintLayout rootView,
      ZalleFenSectionsView zalleFenView, ErrorView errorView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.zalleFenView = zalleFenView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZalleFenBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both brandsErrorView and brandsRecyclerView
      // are absent, only brandsErrorView is named.
      id = ViewIds.zalleFenSections;
      ZalleFenSectionsView zalleFenView = (ZalleFenSectionsView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (zalleFenView == null) {
        break missingId;
      }

      id = ViewIds.brandsErrorView;
      ErrorView errorView = (ErrorView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.brandsRecyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only after all three lookups pass; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new ZalleFenBinding((ConstraintLayout) rootView, zalleFenView, errorView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
