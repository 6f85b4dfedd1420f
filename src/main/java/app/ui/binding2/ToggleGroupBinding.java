/*
 * Binds a MaterialButtonToggleGroup root with three MaterialButton children. bind looks up the
 * three buttons in order and throws a NullPointerException naming the first absent id. It then
 * reuses the root as toggleGroup. CheckoutFormBinding builds one of these from its options_include
 * view.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import resources.R;

public final class ToggleGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialButtonToggleGroup rootView;

  @NonNull
  public final MaterialButton buttonOne;

  @NonNull
  public final MaterialButton buttonTwo;

  @NonNull
  public final MaterialButton buttonThree;

  /**
   * The same object as rootView; it is exposed under a named field as well as through getRoot().
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  private ToggleGroupBinding(@NonNull MaterialButtonToggleGroup rootView,
      @NonNull MaterialButton buttonOne, @NonNull MaterialButton buttonTwo,
      @NonNull MaterialButton buttonThree, @NonNull MaterialButtonToggleGroup toggleGroup) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.toggleGroup = toggleGroup;
  }

  @Override
  @NonNull
  public MaterialButtonToggleGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Buttons are checked one, two, three. With buttons two and three both absent, the message
      // names toggle_button_two.
      id = R.id.toggle_button_one;
      MaterialButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.toggle_button_two;
      MaterialButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.toggle_button_three;
      MaterialButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      // The root cast happens only after all three buttons are found, so a wrong root type fails
      // here with ClassCastException rather than with a missing-view message.
      MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) rootView;
      return new ToggleGroupBinding((MaterialButtonToggleGroup) rootView, buttonOne, buttonTwo,
          buttonThree, toggleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
