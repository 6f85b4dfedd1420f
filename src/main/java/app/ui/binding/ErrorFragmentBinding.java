/*
 * Inflates or wraps a screen layout with an error view, a fragment container and an included
 * toolbar section under a LinearLayout root. Both inflate overloads end in bind, which resolves
 * the three ids in order and wraps the included toolbar in its own binding. The first missing id
 * aborts with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.android.ui.view.ErrorView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TripleTextBinding toolbarInclude;

  private ErrorFragmentBinding(@NonNull final LinearLayout rootView,
      @NonNull final ErrorView errorView, @NonNull final FragmentContainerView fragmentContainer,
      @NonNull final TripleTextBinding toolbarInclude) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root that bind needs rather than
    // parent. With attachToParent true, parent must be non-null.
    final View root = inflater.inflate(LayoutIds.errorFragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorFragmentBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.fragmentErrorView;
      final ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainer;
      final FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The include is found as a plain View and then handed to TripleTextBinding.bind, so the
      // stored field is that binding rather than the view.
      id = ViewIds.toolbarInclude;
      final View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      final TripleTextBinding binding_toolbarInclude = TripleTextBinding.bind(toolbarInclude);

      // Throws ClassCastException if the root is not a LinearLayout, after all lookups have
      // passed.
      return new ErrorFragmentBinding((LinearLayout) rootView, errorView, fragmentContainer,
          binding_toolbarInclude);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
