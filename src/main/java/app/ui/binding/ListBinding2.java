/*
 * Wraps a layout whose root is itself a RecyclerView: inflate builds it from
 * LayoutIds.recycler_list, and bind only casts the root, with no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

public final class ListBinding2 implements ViewBinding {
  private final RecyclerView list;

  private ListBinding2(RecyclerView list) {
    this.list = list;
  }

  @Override
  public RecyclerView getRoot() {
    return list;
  }

  /**
   * Rejects null with a NullPointerException whose message is rootView; a non-null view that is
   * not a RecyclerView fails the cast with ClassCastException.
   */
  public static ListBinding2 bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListBinding2((RecyclerView) rootView);
  }

  public static ListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
