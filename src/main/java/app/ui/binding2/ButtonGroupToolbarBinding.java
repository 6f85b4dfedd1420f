/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout: a
 * toolbar, a toggle group with two material buttons, a plain button and a fragment container. Both
 * inflate overloads lead into bind. bind looks up each view by ID under the root and passes the
 * results to the private constructor, so an instance exists only once every view has been found.
 * The fields are final and set once, so callers read them directly after inflate or bind returns.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.DestinationIds;
import res.LayoutIds;

public final class ButtonGroupToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MaterialButtonToggleGroup buttonGroup;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final Button textButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ButtonGroupToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull FragmentContainerView fragmentContainer,
      @NonNull MaterialButtonToggleGroup buttonGroup, @NonNull MaterialButton secondaryButton,
      @NonNull Button textButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.fragmentContainer = fragmentContainer;
    this.buttonGroup = buttonGroup;
    this.secondaryButton = secondaryButton;
    this.textButton = textButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent-derived layout params and
   * stays detached.
   */
  @NonNull
  public static ButtonGroupToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonGroupToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params suited
    // to that parent without adding the view yet.
    View root = inflater.inflate(LayoutIds.actToolbarButtonGroup, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonGroupToolbarBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the exception below.
    int id;
    // Each step stores its ID in id before searching. When a break leaves this block, id names the
    // first view not found, in the order below. A view that is found but has the wrong class fails
    // at its cast with ClassCastException instead.
    missingId: {
      id = DestinationIds.sButtonGroupToolbarPrimary;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = DestinationIds.sButtonGroupToolbarContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = DestinationIds.sButtonGroupToolbarGroup;
      MaterialButtonToggleGroup buttonGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = DestinationIds.sButtonGroupToolbarSecondary;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = DestinationIds.sButtonGroupToolbarText;
      Button textButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = DestinationIds.miToolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ButtonGroupToolbarBinding((LinearLayout) rootView, primaryButton,
          fragmentContainer, buttonGroup, secondaryButton, textButton, toolbar);
    }
    // Turns the numeric ID into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
