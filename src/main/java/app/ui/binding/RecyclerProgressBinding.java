/*
 * Binds a FrameLayout root holding a RecyclerView and a ProgressBar, the two children it exposes.
 * inflate creates the layout and passes it to bind. bind finds the list first and the progress bar
 * second, reporting the first missing id through a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class RecyclerProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stored as a reference only; the binding sets no visibility on it or on the list.
   */
  @NonNull
  public final ProgressBar progress;

  private RecyclerProgressBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below attaches it when requested and needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.recyclerProgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerProgressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = ViewIds.itemsRecycler;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The FrameLayout cast of the root throws ClassCastException for any other root class.
      return new RecyclerProgressBinding((FrameLayout) rootView, recyclerView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
