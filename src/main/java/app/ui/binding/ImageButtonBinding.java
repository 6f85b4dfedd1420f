/*
 * Wraps an existing RelativeLayout root and exposes its ImageButton and title TextView. There is
 * no inflate method, so callers must supply a tree that already holds both. bind checks
 * image_button first, then title_text, and throws naming whichever is absent first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class ImageButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout containerLayout;

  private ImageButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton imageButton,
      @NonNull TextView textView, @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.textView = textView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.image_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // containerLayout and rootView are the same object. The root is cast rather than searched
      // for, because findChildViewById looks only among the root's descendants, not at the root
      // itself.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new ImageButtonBinding((RelativeLayout) rootView, imageButton, textView,
          containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
