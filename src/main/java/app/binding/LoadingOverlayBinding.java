/*
 * Binds a RelativeLayout overlay that holds an image and a progress bar. inflate builds the tree
 * from LayoutIds.loadingOverlayScreen, optionally attaches it, and calls bind. bind treats the
 * root itself as the content layout, then looks up the two children and throws, naming the first
 * one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LoadingOverlayBinding implements androidx.viewbinding.ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  public final RelativeLayout contentLayout;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  private LoadingOverlayBinding(RelativeLayout rootView,
      RelativeLayout contentLayout, ImageView imageView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LoadingOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.loadingOverlayScreen, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadingOverlayBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast here rather than looked up because findChildViewById never matches the
      // root. A root that is not a RelativeLayout throws ClassCastException before any child
      // lookup runs.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = ViewIds.loadingImage;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.loadingProgress;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadingOverlayBinding((RelativeLayout) rootView, contentLayout, imageView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
