/*
 * Binds a form with a NestedScrollView root holding one TextInputEditText, a TextInputLayout and a
 * ProgressBarButton. Its only factory is bind, which works on a root the caller has inflated. bind
 * checks the three ids in field order and throws a NullPointerException naming the first that is
 * absent.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvitro.android.ui.view.ProgressBarButton;
import resources.R;

public final class SingleInputFormBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final ProgressBarButton progressButton;

  @NonNull
  public final TextInputLayout textLayout;

  /**
   * Argument order must match bind's call.
   */
  private SingleInputFormBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText textInput, @NonNull ProgressBarButton progressButton,
      @NonNull TextInputLayout textLayout) {
    this.rootView = rootView;
    this.textInput = textInput;
    this.progressButton = progressButton;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleInputFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The edit field is checked first, so a tree missing both single_text_input and
    // single_text_layout reports single_text_input.
    missingId: {
      id = R.id.single_text_input;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.single_input_progress_button;
      ProgressBarButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      // The layout is looked up by its own id, independently of the input.
      id = R.id.single_text_layout;
      TextInputLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs a NestedScrollView root and
      // throws ClassCastException otherwise.
      return new SingleInputFormBinding((NestedScrollView) rootView, textInput, progressButton,
          textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
