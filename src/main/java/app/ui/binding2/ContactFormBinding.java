/*
 * Binds a form layout's views to typed fields. bind uses the ConstraintLayout root itself as
 * container, looks up each other required view by id, and wraps the two included layouts in their
 * own binding classes. A missing view stops the sequence and throws a NullPointerException naming
 * that view's resource. The constructor is private, so a binding only exists once every view has
 * been found.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvitro.android.ui.view.ProgressBarButton;

import res.DestinationIds;

public final class ContactFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Built by TextInputBinding.bind over the included child view, so its own views are resolved
   * there, not in this class.
   */
  @NonNull
  public final TextInputBinding includedHeader;

  @NonNull
  public final ToggleGroupBinding includedFooter;

  @NonNull
  public final ProgressBarButton submitButton;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ContactFormBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull TextInputBinding includedHeader, @NonNull ToggleGroupBinding includedFooter,
      @NonNull ProgressBarButton submitButton, @NonNull ComposeView composeView,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText phoneInput, @NonNull TextInputLayout phoneLayout) {
    this.rootView = rootView;
    this.container = container;
    this.includedHeader = includedHeader;
    this.includedFooter = includedFooter;
    this.submitButton = submitButton;
    this.composeView = composeView;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view to attach or to hand to setContentView; it is the root passed to bind.
    return rootView;
  }

  @NonNull
  public static ContactFormBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = DestinationIds.includedHeader;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // The included layout is bound by its own class, which resolves its children itself.
      TextInputBinding binding_includedHeader = TextInputBinding.bind(includedHeader);

      id = DestinationIds.includedFooter;
      View includedFooter = ViewBindings.findChildViewById(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      ToggleGroupBinding binding_includedFooter = ToggleGroupBinding.bind(includedFooter);

      id = DestinationIds.submitButton;
      // A view with this id but of another class fails with ClassCastException here, not with the
      // missing-view error below.
      ProgressBarButton submitButton = (ProgressBarButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = DestinationIds.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = DestinationIds.emailInput;
      TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = DestinationIds.emailLayout;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = DestinationIds.passwordInput;
      TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = DestinationIds.passwordLayout;
      TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = DestinationIds.phoneInput;
      TextInputEditText phoneInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = DestinationIds.phoneLayout;
      TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      return new ContactFormBinding((ConstraintLayout) rootView, container, binding_includedHeader,
          binding_includedFooter, submitButton, composeView, emailInput, emailLayout, passwordInput,
          passwordLayout, phoneInput, phoneLayout);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a required view absent from the layout. Callers see the first
    // missing one only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
