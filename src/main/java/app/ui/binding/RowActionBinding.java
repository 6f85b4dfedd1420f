/*
 * Binds a row that holds a title, a subtitle and an image action button under a LinearLayout root.
 * Only bind is offered, so callers pass a view they have already inflated. bind finds the three
 * children by id and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowActionBinding implements ViewBinding {
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageButton actionButton;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  private RowActionBinding(LinearLayout rootView,
      @androidx.annotation.NonNull
      ImageButton actionButton,
      @androidx.annotation.NonNull
      TextView subtitleText,
      @androidx.annotation.NonNull
      TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RowActionBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups decides which id is reported when several views are missing; only the
      // first failure is named.
      id = app.res.ViewIds.actionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = app.res.ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = app.res.ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the three lookups, so a root of another type fails
      // here with ClassCastException.
      return new RowActionBinding((LinearLayout) rootView, actionButton, subtitleText, titleText);
    }
    // Reached only through a break from the block above, with id set to the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
