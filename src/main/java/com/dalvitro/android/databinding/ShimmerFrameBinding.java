/*
 * View binding for shimmer_frame, whose root is a ShimmerLayout. bind looks up the single required
 * FrameLayout container and wraps it with the root. The root is stored both as rootView and as the
 * public shimmerLayout field, so shimmerLayout and getRoot return the same view.
 */
package com.dalvitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalvitro.android.R;
import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerFrameBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private ShimmerFrameBinding(@NonNull ShimmerLayout rootView, @NonNull FrameLayout container, @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.container = container;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's root; inflating attached would return the
    // parent.
    View root = inflater.inflate(R.layout.shimmer_frame, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Casting the root to ShimmerLayout throws ClassCastException if the layout's root is any
      // other class.
      return new ShimmerFrameBinding((ShimmerLayout) rootView, container, (ShimmerLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
