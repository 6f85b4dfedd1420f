/*
 * View binding for cell_last_searched_items. inflate creates the view and passes it to bind, which
 * looks up the one required child and wraps the root. The root LinearLayout is also exposed as
 * lastSearchedItemsContainer, so that field and getRoot return the same view.
 */
package com.dalvitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalvitro.android.R;

public final class CellLastSearchedItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lastSearchedItems;

  @NonNull
  public final LinearLayout lastSearchedItemsContainer;

  private CellLastSearchedItemsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lastSearchedItems, @NonNull LinearLayout lastSearchedItemsContainer) {
    this.rootView = rootView;
    this.lastSearchedItems = lastSearchedItems;
    this.lastSearchedItemsContainer = lastSearchedItemsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLastSearchedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLastSearchedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, because inflating with attach
    // set to true would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.cell_last_searched_items, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLastSearchedItemsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing id, which the
    // code after the block turns into a NullPointerException naming that resource.
    missingId: {
      id = R.id.last_searched_items;
      RecyclerView lastSearchedItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lastSearchedItems == null) {
        break missingId;
      }

      LinearLayout lastSearchedItemsContainer = (LinearLayout) rootView;

      return new CellLastSearchedItemsBinding((LinearLayout) rootView, lastSearchedItems, lastSearchedItemsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
