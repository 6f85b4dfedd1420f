/*
 * Binds a NestedScrollView-rooted form with three TextInputLayout and TextInputEditText pairs, an
 * info text, a ProgressBarButton for submitting, and a footer wrapped as RelativeItemBinding.
 * inflate builds the tree and passes it to bind, which checks nine IDs in a fixed order. The
 * nested footer binding is created last, only after all eight plain views were found. Its own
 * lookups therefore never run on a tree already known to be incomplete.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvitro.android.ui.view.ProgressBarButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.DestinationIds;
import res.LayoutIds;

public final class ScrollTextInputBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each edit field is kept alongside its TextInputLayout, the material container that shows hint
   * and error text for the field inside it.
   */
  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextInputLayout confirmLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final RelativeItemBinding footer;

  /**
   * Typed as ProgressBarButton, so its cast fails with ClassCastException if the view under this
   * ID is another class.
   */
  @NonNull
  public final ProgressBarButton submitButton;

  private ScrollTextInputBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText confirmInput, @NonNull TextInputLayout confirmLayout,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView infoText, @NonNull RelativeItemBinding footer,
      @NonNull ProgressBarButton submitButton) {
    this.rootView = rootView;
    this.confirmInput = confirmInput;
    this.confirmLayout = confirmLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.infoText = infoText;
    this.footer = footer;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragScrollTextInput, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollTextInputBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the exception below.
    int id;
    // Lookups go confirm pair, email pair, info text, password pair, submit button, then footer. A
    // break leaves id on the first view missing in that order.
    missingId: {
      id = DestinationIds.sTextInputConfirmInput;
      TextInputEditText confirmInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = DestinationIds.sTextInputConfirmLayout;
      TextInputLayout confirmLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = DestinationIds.sTextInputEmailInput;
      TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = DestinationIds.sTextInputEmailLayout;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = DestinationIds.sTextInputInfo;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = DestinationIds.sTextInputPasswordInput;
      TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = DestinationIds.sTextInputPasswordLayout;
      TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = DestinationIds.sTextInputSubmitButton;
      ProgressBarButton submitButton = (ProgressBarButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = DestinationIds.miToolbar;
      // Looked up by the same ID that ConstraintErrorBinding uses for its footer, and both wrap
      // the view with RelativeItemBinding.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      RelativeItemBinding binding_footer = RelativeItemBinding.bind(footer);

      // A root that is not a NestedScrollView throws ClassCastException here.
      return new ScrollTextInputBinding((NestedScrollView) rootView, confirmInput, confirmLayout,
          emailInput, emailLayout, passwordInput, passwordLayout, infoText, binding_footer,
          submitButton);
    }
    // Resolves the failed ID to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
