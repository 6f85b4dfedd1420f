/*
 * Binds a list screen on a ConstraintLayout root: a RecyclerView with a progress bar, an
 * empty-state view, and load-more and retry buttons. inflate builds the layout and defers to bind.
 * bind checks the five children in order and returns a binding only when all are present;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final Button loadMoreButton;

  /**
   * Typed as plain View, so callers can change visibility or layout but get no subtype API without
   * casting.
   */
  @androidx.annotation.NonNull
  public final View emptyView;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final Button retryButton;

  private ProgressListBinding(ConstraintLayout rootView,
      @androidx.annotation.NonNull
      Button loadMoreButton,
      @androidx.annotation.NonNull
      View emptyView,
      @androidx.annotation.NonNull
      ProgressBar progressBar,
      @androidx.annotation.NonNull
      RecyclerView recyclerView,
      @androidx.annotation.NonNull
      Button retryButton) {
    this.rootView = rootView;
    this.loadMoreButton = loadMoreButton;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ProgressListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView below replaces the inflater's own attach; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(app.res.LayoutIds.progressList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ProgressListBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The lookups run inside this labelled block. The first null result jumps past the return to
    // the error path.
    missingId: {
      id = app.res.ViewIds.loadMoreButton;
      Button loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = app.res.ViewIds.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = app.res.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = app.res.ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = app.res.ViewIds.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded; a root of
      // another type throws ClassCastException here.
      return new ProgressListBinding((ConstraintLayout) rootView, loadMoreButton, emptyView,
          progressBar, recyclerView, retryButton);
    }
    // id still holds the id of the failed lookup, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
