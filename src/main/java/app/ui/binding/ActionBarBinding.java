/*
 * Holds typed references to the views of a layout whose root is a RelativeLayout, so callers reach
 * the header, title, buttons, a ComposeView and an extras container without repeated lookups. The
 * static bind method looks up each child by resource ID in a fixed order and builds the instance
 * only when all ten lookups succeed. The first lookup that returns null makes it throw with that
 * view's resource name. Fields are final and set once by the private constructor, so a binding
 * keeps the views that were found at bind time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ViewIds;

public final class ActionBarBinding implements ViewBinding {
   /**
    * The view passed to bind and returned by getRoot; footerRow refers to this same object.
    */
   private final RelativeLayout root;

   public final LinearLayout header;

   public final TextView title;

   public final ImageView icon;

   public final RelativeLayout actionRow;

   public final TextView actionText;

   /**
    * Not looked up by ID: bind stores the root view itself here.
    */
   public final RelativeLayout footerRow;

   public final Button primaryButton;

   public final TextView footerText;

   public final Button secondaryButton;

   public final ComposeView compose;

   public final LinearLayout extras;

   private ActionBarBinding(RelativeLayout rootView, LinearLayout header, TextView title,
       ImageView icon, RelativeLayout actionRow, TextView actionText, RelativeLayout footerRow,
       Button primaryButton, TextView footerText, Button secondaryButton, ComposeView compose,
       LinearLayout extras) {
      this.root = rootView;
      this.header = header;
      this.title = title;
      this.icon = icon;
      this.actionRow = actionRow;
      this.actionText = actionText;
      this.footerRow = footerRow;
      this.primaryButton = primaryButton;
      this.footerText = footerText;
      this.secondaryButton = secondaryButton;
      this.compose = compose;
      this.extras = extras;
    }

   @Override
   public RelativeLayout getRoot() {
      return this.root;
    }

   /**
    * Requires rootView to be a RelativeLayout that contains every listed ID; any other root type
    * fails with ClassCastException rather than with the missing-view message.
    */
   public static ActionBarBinding bind(View rootView) {
      // Holds the ID of the most recent lookup. When a check fails, the thrown message names
      // exactly the view that was missing, and later IDs are never tried.
      int id;
      id = ViewIds.actionBarHeader;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header != null) {
        id = ViewIds.actionBarTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          id = ViewIds.actionBarIcon;
          ImageView icon = ViewBindings.findChildViewById(rootView, id);
          if (icon != null) {
            id = ViewIds.actionRow;
            RelativeLayout actionRow = ViewBindings.findChildViewById(rootView, id);
            if (actionRow != null) {
              id = ViewIds.actionText;
              TextView actionText = ViewBindings.findChildViewById(rootView, id);
              if (actionText != null) {
                // The root doubles as the footer row. This cast runs before the remaining lookups,
                // so a root that is not a RelativeLayout fails here even if the later views exist.
                RelativeLayout footerRow = (RelativeLayout) rootView;
                id = ViewIds.primaryButton;
                Button primaryButton = ViewBindings.findChildViewById(rootView, id);
                if (primaryButton != null) {
                  id = ViewIds.footerText;
                  TextView footerText = ViewBindings.findChildViewById(rootView, id);
                  if (footerText != null) {
                    id = ViewIds.secondaryButton;
                    Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {
                      id = ViewIds.composeView;
                      ComposeView compose = ViewBindings.findChildViewById(rootView, id);
                      if (compose != null) {
                        id = ViewIds.extras;
                        LinearLayout extras = ViewBindings.findChildViewById(rootView, id);
                        if (extras != null) {
                          return new ActionBarBinding((RelativeLayout) rootView, header, title, icon,
                              actionRow, actionText, footerRow, primaryButton, footerText, secondaryButton,
                              compose, extras);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when some lookup returned null; getResourceName turns the last tried id into
      // its package-qualified name, so a missing title reports the actionBarTitle entry.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
