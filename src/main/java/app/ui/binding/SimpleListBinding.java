/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent. The parent
 * itself becomes the binding's root, and the list is found beneath it by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class SimpleListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout list;

  private SimpleListBinding(@NonNull View rootView, @NonNull LinearLayout list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check is needed because parent is both the attach target and the root that
    // bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it. bind is
    // then given parent rather than the inflated view, so getRoot returns the parent.
    inflater.inflate(LayoutIds.simpleList, parent);
    return bind(parent);
  }

  @NonNull
  public static SimpleListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = ViewIds.listContainer;
      LinearLayout list = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so a parent of any class is accepted.
      return new SimpleListBinding(rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
