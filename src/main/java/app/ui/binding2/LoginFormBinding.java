/*
 * Binds a form whose root is a NestedScrollView. It holds a submit Button, two TextInputEditText
 * fields with their own TextInputLayouts, an ErrorView, a ProgressBarButton, a container
 * LinearLayout and three TextViews. Its only factory is bind, used on a root the caller has
 * already inflated. bind checks children in field order and throws a NullPointerException naming
 * the first absent id.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvitro.android.ui.view.ErrorView;
import com.dalvitro.android.ui.view.ProgressBarButton;
import resources.R;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * submitButton and progressButton are separate views with separate ids; both must exist for bind
   * to succeed.
   */
  @NonNull
  public final Button submitButton;

  /**
   * The inputs and their layouts are found by separate ids, so nothing here checks that each input
   * sits inside the matching layout.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBarButton progressButton;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Argument order must match bind's call; the two TextInputEditText, two TextInputLayout and
   * three TextView parameters would accept a swap silently.
   */
  private LoginFormBinding(@NonNull NestedScrollView rootView, @NonNull Button submitButton,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText passwordInput,
      @NonNull ErrorView errorView, @NonNull LinearLayout container,
      @NonNull ProgressBarButton progressButton, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout passwordLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.errorView = errorView;
    this.container = container;
    this.progressButton = progressButton;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so on an early exit it names the failing view. If both
    // email_input and login_footer_text are absent, the message names email_input.
    missingId: {
      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.login_error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.login_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.login_progress_button;
      ProgressBarButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.login_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.login_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.login_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast needs a NestedScrollView root and
      // throws ClassCastException otherwise.
      return new LoginFormBinding((NestedScrollView) rootView, submitButton, emailInput,
          passwordInput, errorView, container, progressButton, emailLayout, passwordLayout,
          titleText, subtitleText, footerText);
    }
    // The numeric id is turned into its resource name for the message; an id unknown to the
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
