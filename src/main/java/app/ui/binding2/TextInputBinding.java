/*
 * Binds a layout whose root is itself the TextInputLayout, with one TextInputEditText below it.
 * With only one id to check, bind throws directly rather than using a labelled block.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import resources.R;

public final class TextInputBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * The same object as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final TextInputLayout textLayout;

  @NonNull
  public final TextInputEditText textInput;

  private TextInputBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout textLayout, @NonNull TextInputEditText textInput) {
    this.rootView = rootView;
    this.textLayout = textLayout;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that isn't a TextInputLayout fails with ClassCastException
    // before the child lookup.
    TextInputLayout textLayout = (TextInputLayout) rootView;
    int id = R.id.text_input;
    // The search covers the views below the root, which is why the root is taken by cast instead
    // of by id.
    TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
    if (textInput == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TextInputBinding((TextInputLayout) rootView, textLayout, textInput);
  }
}
