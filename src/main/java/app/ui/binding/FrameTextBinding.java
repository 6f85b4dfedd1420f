/*
 * Binds a FrameLayout holding one required TextView. inflate builds the layout with the parent's
 * layout params, adds it to the parent if asked, and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class FrameTextBinding implements ViewBinding {
   private final FrameLayout root;

   public final TextView label;

   private FrameTextBinding(FrameLayout rootView, TextView label) {
      this.root = rootView;
      this.label = label;
   }

   @Override
   public FrameLayout getRoot() {
      return this.root;
    }

   public static FrameTextBinding bind(View rootView) {
      int id;
      id = ViewIds.frameLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      // A missing label is reported by its resource name, so a null field is never handed to
      // callers.
      if (label == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The cast comes after the lookup, so a wrong root type surfaces as ClassCastException only
      // once the label has been found.
      return new FrameTextBinding((FrameLayout) rootView, label);
    }

   public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // attachToRoot is false here so the view is not added twice when attachToParent adds it
     // below.
     View root = inflater.inflate(LayoutIds.frameText, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
