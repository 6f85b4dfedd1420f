/*
 * Binds an item whose root is a RelativeLayout holding an icon ImageButton and a title TextView.
 * bind finds the two children by id and throws naming the first absent one. The root itself is
 * exposed twice, as getRoot() and as the layout field.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import resources.R;

public final class RelativeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton iconButton;

  @NonNull
  public final TextView titleText;

  /**
   * The same object as rootView, not a separate child; bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout layout;

  private RelativeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton iconButton,
      @NonNull TextView titleText, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.titleText = titleText;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon_button;
      ImageButton iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast twice and passed as both rootView and layout, since layout has no lookup
      // of its own; a non-RelativeLayout root throws ClassCastException.
      return new RelativeItemBinding((RelativeLayout) rootView, iconButton, titleText,
          (RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
