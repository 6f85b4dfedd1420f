/*
 * Binds a LinearLayout root containing a RadioGroup and four Material radio buttons, exposing each
 * as a field. inflate delegates to bind, which finds all five views by id beneath the root. bind
 * throws NullPointerException naming the first one missing.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class RadioGroupBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The buttons are found from the root, not from group, so the binding never checks that they sit
   * inside the RadioGroup. RadioGroup enforces single selection only among its own child
   * RadioButtons.
   */
  @NonNull
  public final MaterialRadioButton first;

  @NonNull
  public final MaterialRadioButton second;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final MaterialRadioButton third;

  @NonNull
  public final MaterialRadioButton fourth;

  private RadioGroupBinding2(@NonNull LinearLayout rootView, @NonNull MaterialRadioButton first,
      @NonNull MaterialRadioButton second, @NonNull RadioGroup group,
      @NonNull MaterialRadioButton third, @NonNull MaterialRadioButton fourth) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.group = group;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added through addView when attachToParent is true; parent must
    // be non-null in that case.
    View root = inflater.inflate(LayoutIds.radioGroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupBinding2 bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    // The order is first, second, group, third, fourth, so the group's lookup sits between the
    // second and third buttons. With both the group and the third button missing, the message
    // names radioGroup.
    missingId: {
      id = ViewIds.radioFirst;
      MaterialRadioButton first = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = ViewIds.radioSecond;
      MaterialRadioButton second = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = ViewIds.radioGroup;
      RadioGroup group = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ViewIds.radioThird;
      MaterialRadioButton third = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = ViewIds.radioFourth;
      MaterialRadioButton fourth = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      // Root cast to LinearLayout; any other root type throws ClassCastException.
      return new RadioGroupBinding2((LinearLayout) rootView, first, second, group, third, fourth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
