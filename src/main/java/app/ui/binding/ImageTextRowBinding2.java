/*
 * Binds a ConstraintLayout row with a title, icon, arrow and subtitle. bind checks the four
 * children in that order and builds the binding only when all of them exist; otherwise it throws
 * naming the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ViewIds;

public final class ImageTextRowBinding2 implements ViewBinding {
   private final ConstraintLayout root;

   public final TextView title;

   /**
    * Refers to the root view itself rather than to a separate child.
    */
   public final ConstraintLayout content;

   public final ImageView icon;

   public final ImageView arrow;

   public final TextView subtitle;

   private ImageTextRowBinding2(ConstraintLayout rootView, TextView title, ConstraintLayout content,
       ImageView icon, ImageView arrow, TextView subtitle) {
      this.root = rootView;
      this.title = title;
      this.content = content;
      this.icon = icon;
      this.arrow = arrow;
      this.subtitle = subtitle;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.root;
    }

   /**
    * rootView must be a ConstraintLayout. For example, if the title exists but the icon is
    * missing, id ends as rowIcon and the message names that entry.
    */
   public static ImageTextRowBinding2 bind(View rootView) {
      int id;
      id = ViewIds.rowTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        // The cast runs right after the title check, before the icon, arrow and subtitle are
        // looked up.
        ConstraintLayout content = (ConstraintLayout) rootView;
        id = ViewIds.rowIcon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
          id = ViewIds.rowArrow;
          ImageView arrow = ViewBindings.findChildViewById(rootView, id);
          if (arrow != null) {
            id = ViewIds.rowSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
              return new ImageTextRowBinding2((ConstraintLayout) rootView, title, content, icon, arrow,
                  subtitle);
            }
          }
        }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
