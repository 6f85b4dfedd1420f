/*
 * Binds a layout whose views are inflated straight into a parent, exposing the LinearLayout
 * container found inside it. The root is whatever view bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class IncludedListBinding implements ViewBinding {
   /**
    * Typed as a plain View because the root can be any view; after inflate it is the parent that
    * was passed in.
    */
   private final View root;

   public final LinearLayout container;

   private IncludedListBinding(View rootView, LinearLayout container) {
      this.root = rootView;
      this.container = container;
   }

   @Override
   public View getRoot() {
      return this.root;
    }

   public static IncludedListBinding bind(View rootView) {
      int id;
      id = ViewIds.listContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new IncludedListBinding(rootView, container);
    }

   public static IncludedListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // With a non-null parent this overload attaches the inflated views to parent. That is why
      // parent itself is then bound and becomes the root.
      inflater.inflate(LayoutIds.includedList, parent);
      return bind(parent);
    }
}
