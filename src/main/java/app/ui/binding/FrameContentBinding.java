/*
 * Wraps a FrameLayout-rooted layout whose single required child, found under ViewIds.v6, is itself
 * an included layout bound through ReviewSummaryBinding. inflate() builds LayoutIds.r0 and calls
 * bind(), which throws with the id's resource name when that child is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class FrameContentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReviewSummaryBinding content;

  private FrameContentBinding(@NonNull FrameLayout rootView, @NonNull ReviewSummaryBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.r0, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.v6;
      View content = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The child keeps its own binding object, so its views are reached through content rather
      // than through fields here.
      ReviewSummaryBinding binding_content = ReviewSummaryBinding.bind(content);

      // The root must be a FrameLayout or the cast throws.
      return new FrameContentBinding((FrameLayout) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
