/*
 * Binds a form whose root is a NestedScrollView, exposing twenty-three child views plus two
 * included layouts as public final fields. Its only factory is bind, so the caller inflates the
 * layout and passes in the root. bind checks children in the fixed order of the fields and stops
 * at the first absent id, throwing a NullPointerException that names it. The two included
 * sections, options_include and field_include, are found as plain views. They are then handed to
 * ToggleGroupBinding.bind and TextInputBinding.bind, which check their own children the same way.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvitro.android.ui.view.ErrorView;
import com.dalvitro.android.ui.view.ProgressBarButton;
import resources.R;

public final class CheckoutFormBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextInputEditText inputOne;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final TextInputEditText inputThree;

  @NonNull
  public final ErrorView errorView;

  /**
   * A nested binding rather than a view: the MaterialButtonToggleGroup itself is reached through
   * optionsInclude.getRoot() or its toggleGroup field.
   */
  @NonNull
  public final ToggleGroupBinding optionsInclude;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final ProgressBarButton progressButton;

  /**
   * Wraps an included TextInputLayout root and the single TextInputEditText inside it; see
   * TextInputBinding.
   */
  @NonNull
  public final TextInputBinding fieldInclude;

  @NonNull
  public final TextInputLayout layout1;

  @NonNull
  public final TextInputLayout layout2;

  @NonNull
  public final TextInputLayout layout3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * Argument order must match what bind passes. Several neighbours share a type (three
   * TextInputEditText, five TextView, three TextInputLayout, three LinearLayout rows), so a swap
   * would still compile but wire the wrong view to a field.
   */
  private CheckoutFormBinding(@NonNull NestedScrollView rootView, @NonNull TextView titleText,
      @NonNull CheckBox termsCheckBox, @NonNull TextInputEditText inputOne,
      @NonNull TextInputEditText inputTwo, @NonNull TextInputEditText inputThree,
      @NonNull ErrorView errorView, @NonNull ToggleGroupBinding optionsInclude,
      @NonNull LinearLayout optionsContainer, @NonNull CheckBox rememberCheckBox,
      @NonNull ImageView imageView, @NonNull TextView subtitleText, @NonNull LinearLayout row1,
      @NonNull LinearLayout row2, @NonNull LinearLayout row3,
      @NonNull ProgressBarButton progressButton, @NonNull TextInputBinding fieldInclude,
      @NonNull TextInputLayout layout1, @NonNull TextInputLayout layout2,
      @NonNull TextInputLayout layout3, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.termsCheckBox = termsCheckBox;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.errorView = errorView;
    this.optionsInclude = optionsInclude;
    this.optionsContainer = optionsContainer;
    this.rememberCheckBox = rememberCheckBox;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.progressButton = progressButton;
    this.fieldInclude = fieldInclude;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so an early exit leaves the failing id in place. A
    // layout missing both checkout_input_two and checkout_text_5 reports only checkout_input_two.
    missingId: {
      id = R.id.checkout_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.terms_check_box;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.checkout_input_one;
      TextInputEditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = R.id.checkout_input_two;
      TextInputEditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = R.id.checkout_input_three;
      TextInputEditText inputThree = ViewBindings.findChildViewById(rootView, id);
      if (inputThree == null) {
        break missingId;
      }

      id = R.id.checkout_error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The include is fetched as a plain View because only its outer id is known here; its inner
      // buttons are checked by the nested bind on the next step.
      id = R.id.options_include;
      View optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }
      // If a button inside the include is absent, ToggleGroupBinding.bind throws with that
      // button's id, such as toggle_button_two, not options_include. That bind also casts the
      // included root to MaterialButtonToggleGroup.
      ToggleGroupBinding optionsInclude = ToggleGroupBinding.bind(optionsView);

      id = R.id.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.remember_check_box;
      CheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      id = R.id.checkout_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.checkout_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.checkout_row_1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.checkout_row_2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.checkout_row_3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.checkout_progress_button;
      ProgressBarButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      // Checked after the progress button, so a tree missing both reports
      // checkout_progress_button.
      id = R.id.field_include;
      View fieldView = ViewBindings.findChildViewById(rootView, id);
      if (fieldView == null) {
        break missingId;
      }
      // TextInputBinding.bind casts the included root to TextInputLayout and throws naming
      // text_input if the edit field inside it is absent.
      TextInputBinding fieldInclude = TextInputBinding.bind(fieldView);

      id = R.id.checkout_layout_1;
      TextInputLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.checkout_layout_2;
      TextInputLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.checkout_layout_3;
      TextInputLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.checkout_text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.checkout_text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.checkout_text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.checkout_text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.checkout_text_5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast needs a NestedScrollView
      // root and throws ClassCastException otherwise.
      return new CheckoutFormBinding((NestedScrollView) rootView, titleText, termsCheckBox,
          inputOne, inputTwo, inputThree, errorView, optionsInclude, optionsContainer,
          rememberCheckBox, imageView, subtitleText, row1, row2, row3, progressButton, fieldInclude,
          layout1, layout2, layout3, text1, text2, text3, text4, text5);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an id
    // the resources do not know would instead throw Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
