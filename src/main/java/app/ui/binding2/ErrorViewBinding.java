/*
 * Binding for a layout whose root is itself an ErrorView; getRoot and errorView return the same
 * object.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.dalvitro.android.ui.view.ErrorView;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final ErrorView rootView;

  @NonNull
  public final ErrorView errorView;

  private ErrorViewBinding(@NonNull ErrorView rootView, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public ErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Explicit null check so a null root fails with a named NullPointerException. A root of
    // another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ErrorView errorView = (ErrorView) rootView;
    return new ErrorViewBinding((ErrorView) rootView, errorView);
  }
}
