/*
 * Binds a container layout whose itemContent child is bound as a nested ActionBarBinding. inflate
 * creates the container, adds it to the parent if asked, then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class ItemContainerBinding implements ViewBinding {
   private final View root;

   /**
    * Nested binding built over the itemContent view; its own getRoot is that view, not this root.
    */
   public final ActionBarBinding content;

   private ItemContainerBinding(View rootView, ActionBarBinding content) {
      this.root = rootView;
      this.content = content;
   }

   @Override
   public View getRoot() {
      return this.root;
   }

   public static ItemContainerBinding bind(View rootView) {
      int id;
      id = ViewIds.itemContent;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The found view must itself pass ActionBarBinding.bind, so any missing action-bar child is
      // reported by that method, not here.
      ActionBarBinding content = ActionBarBinding.bind(contentView);
      return new ItemContainerBinding(rootView, content);
    }

   public static ItemContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     View root = inflater.inflate(LayoutIds.itemContainer, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
