/*
 * Binds a layout from LayoutIds.N whose root is a SquareFrameLayout holding one required
 * ImageView. bind() looks the image up under ViewIds.x0 and throws with that id's resource name if
 * it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.gateway.ui.view.SquareFrameLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class SquareImageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Refers to the same object as rootView, because bind() passes the root twice.
   */
  @NonNull
  public final SquareFrameLayout frame;

  private SquareImageBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView image,
      @NonNull SquareFrameLayout frame) {
    this.rootView = rootView;
    this.image = image;
    this.frame = frame;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.N, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, since this runs when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.x0;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root and frame arguments come from the same cast, so a root of another type fails here
      // with ClassCastException.
      return new SquareImageBinding((SquareFrameLayout) rootView, image, (SquareFrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
