/*
 * Wraps a layout whose root is a single TextView, exposing it as both the root and the text field;
 * inflate creates it and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import app.res.LayoutIds;

public final class TextItemBinding implements ViewBinding {
   private final TextView root;

   public final TextView text;

   private TextItemBinding(TextView rootView, TextView text) {
      this.root = rootView;
      this.text = text;
   }

   @Override
   public TextView getRoot() {
      return this.root;
   }

   public static TextItemBinding bind(View rootView) {
      // The explicit null check throws a named exception before the cast; the cast then throws
      // ClassCastException for any root that is not a TextView.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }
      TextView text = (TextView) rootView;

      return new TextItemBinding((TextView) rootView, text);
    }

   public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // Inflated unattached so the parent's layout params apply; it is added only when
     // attachToParent is true.
     View root = inflater.inflate(LayoutIds.textItem, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
