/*
 * Binds a form screen whose LinearLayoutCompat root holds a header frame with close and menu
 * buttons, a nested scroll view for content, a divider and a footer text. inflate creates the
 * layout and delegates to bind. bind resolves the six children by id in a fixed order and throws a
 * NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class FormBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Held as a plain View, so its lookup below needs no cast and a view of any class with this id
   * is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerText;

  /**
   * Private; bind is the only producer and passes only non-null views.
   */
  private FormBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout header,
      @NonNull ImageButton closeButton, @NonNull ImageButton menuButton,
      @NonNull NestedScrollView scrollView, @NonNull View divider, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.header = header;
    this.closeButton = closeButton;
    this.menuButton = menuButton;
    this.scrollView = scrollView;
    this.divider = divider;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is forced to false here, so the inflater only borrows the parent's layout params.
    // Attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    // id always holds the constant of the last lookup attempted, which is what the error path
    // reads after a break.
    missingId: {
      id = ViewIds.formHeader;
      FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.formCloseButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.formMenuButton;
      ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = ViewIds.formScrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.formDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.formFooter;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // If the inflated root is not a LinearLayoutCompat, casting it throws ClassCastException
      // rather than the missing-view exception.
      return new FormBinding((LinearLayoutCompat) rootView, header, closeButton, menuButton,
          scrollView, divider, footerText);
    }
    // Reached only through a break, so id is the constant whose lookup returned null. E.g. with no
    // formMenuButton view, the two earlier lookups succeed and the message names the
    // formMenuButton resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
