/*
 * Binding for a layout whose root is itself a ProgressBar; rootView and progressBar hold the same
 * object.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressBarBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException naming rootView. A non-ProgressBar root throws
    // ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProgressBar progressBar = (ProgressBar) rootView;
    return new ProgressBarBinding((ProgressBar) rootView, progressBar);
  }
}
