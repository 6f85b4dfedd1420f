/*
 * Binds a LinearLayout row made of a check box, a TintableImageView and a label, so callers get
 * typed fields instead of repeated lookups. bind checks the three children in order and throws
 * naming the first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvitro.gateway.ui.view.TintableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ViewIds;

public final class CheckableItemBinding2 implements ViewBinding {
   private final LinearLayout root;

   public final CheckBox checkBox;

   /**
    * Same object as the root: bind stores the root view here instead of looking up a child.
    */
   public final LinearLayout row;

   public final TintableImageView image;

   public final TextView label;

   private CheckableItemBinding2(LinearLayout rootView, CheckBox checkBox, LinearLayout row,
       TintableImageView image, TextView label) {
      this.root = rootView;
      this.checkBox = checkBox;
      this.row = row;
      this.image = image;
      this.label = label;
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
    }

   public static CheckableItemBinding2 bind(View rootView) {
      int id;
      id = ViewIds.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox != null) {
        // The cast happens after the check box is found, so a root that has a check box but is not
        // a LinearLayout fails here with ClassCastException.
        LinearLayout row = (LinearLayout) rootView;
        id = ViewIds.checkableImage;
        TintableImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
          id = ViewIds.checkableLabel;
          TextView label = ViewBindings.findChildViewById(rootView, id);
          if (label != null) {
            return new CheckableItemBinding2((LinearLayout) rootView, checkBox, row, image, label);
          }
        }
      }
      // id still holds the last ID tried, so the message names the view whose lookup returned
      // null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
