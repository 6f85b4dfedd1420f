/*
 * Inflates or wraps a content layout rooted in a FrameLayout that holds an error view, a header
 * container, a nested scroll view and a bottom container. inflate passes the new view to bind,
 * which resolves the four ids in order and throws a NullPointerException naming the first missing
 * one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.android.ui.view.ErrorView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ScrollContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout bottomContainer;

  private ScrollContentBinding(@NonNull final FrameLayout rootView,
      @NonNull final ErrorView errorView, @NonNull final LinearLayout headerContainer,
      @NonNull final NestedScrollView scrollView, @NonNull final FrameLayout bottomContainer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.headerContainer = headerContainer;
    this.scrollView = scrollView;
    this.bottomContainer = bottomContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollContentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so inflate returns the new FrameLayout for bind. With attachToParent
    // true, the parent must be non-null for addView.
    final View root = inflater.inflate(LayoutIds.scrollContent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollContentBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks here to the throw with id still set. For example, a missing scroll
    // view leaves id at ViewIds.scrollView, after the error view and header container were found.
    missingId: {
      id = ViewIds.contentErrorView;
      final ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.headerContainer;
      final LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      final NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.bottomContainer;
      final FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException after all four
      // lookups have passed.
      return new ScrollContentBinding((FrameLayout) rootView, errorView, headerContainer,
          scrollView, bottomContainer);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
