/*
 * Wraps a layout whose only view is a TouchImageView root; inflate builds it from
 * LayoutIds.touch_image, and bind casts that root without looking up any children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dalvitro.gateway.ui.view.TouchImageView;

import app.res.LayoutIds;

public final class TouchImageBinding implements ViewBinding {
  private final TouchImageView root;

  /**
   * Same object as root, because bind passes the cast rootView for both fields.
   */
  public final TouchImageView image;

  private TouchImageBinding(TouchImageView root, TouchImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  public TouchImageView getRoot() {
    return root;
  }

  /**
   * A null rootView throws a NullPointerException whose message is rootView; a view of any other
   * type fails the cast with ClassCastException.
   */
  public static TouchImageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TouchImageView image = (TouchImageView) rootView;

    return new TouchImageBinding((TouchImageView) rootView, image);
  }

  public static TouchImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.touch_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
