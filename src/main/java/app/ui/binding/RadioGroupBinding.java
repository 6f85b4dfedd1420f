/*
 * Holds a LinearLayout root, one RadioGroup and exactly five MaterialRadioButton children of the
 * layout LayoutIds.O. inflate() builds the tree and passes it to bind(), which looks the six views
 * up one after another under the root and throws with the first missing id's resource name. The
 * option fields are fixed at five, so adding or removing a button in the layout requires matching
 * changes to the fields, the constructor and bind().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class RadioGroupBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton option1;

  @NonNull
  public final MaterialRadioButton option2;

  @NonNull
  public final MaterialRadioButton option3;

  @NonNull
  public final MaterialRadioButton option4;

  @NonNull
  public final MaterialRadioButton option5;

  private RadioGroupBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup,
      @NonNull MaterialRadioButton option1, @NonNull MaterialRadioButton option2,
      @NonNull MaterialRadioButton option3, @NonNull MaterialRadioButton option4,
      @NonNull MaterialRadioButton option5) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater only supplies layout params from parent; addView below
    // does the attaching when asked.
    View root = inflater.inflate(LayoutIds.O, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so after a break id names the view that failed.
    int id;
    missingId: {
      id = ViewIds.Z5;
      RadioGroup radioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = ViewIds.a6;
      // All buttons are looked up from rootView, not from radioGroup, so they are found wherever
      // they sit below the root.
      MaterialRadioButton option1 = (MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = ViewIds.b6;
      MaterialRadioButton option2 = (MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = ViewIds.c6;
      MaterialRadioButton option3 = (MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = ViewIds.d6;
      MaterialRadioButton option4 = (MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = ViewIds.e6;
      MaterialRadioButton option5 = (MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new RadioGroupBinding((LinearLayout) rootView, radioGroup, option1, option2, option3,
          option4, option5);
    }
    // Example: a layout that lacks the fifth option leaves id at ViewIds.e6, so the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
