/*
 * Typed view holder for a layout whose root is kept as a plain View, which lets inflateInto() use
 * the parent itself as the root. inflateInto() inflates LayoutIds.k1 directly into the given
 * parent and then binds that parent. bind() finds nine child views by id in a fixed order and
 * throws with the missing id's resource name as soon as one lookup returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalvitro.android.ui.view.ErrorView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ErrorListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private ErrorListBinding(@NonNull View rootView, @NonNull ErrorView errorView,
      @NonNull MaterialButton retryButton, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView list, @NonNull MaterialCardView card, @NonNull FrameLayout container,
      @NonNull ProgressBar loadingBar, @NonNull MaterialButton actionButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.retryButton = retryButton;
    this.progressBar = progressBar;
    this.list = list;
    this.card = card;
    this.container = container;
    this.loadingBar = loadingBar;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorListBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so that a break leaves the missing one in place for
    // the message.
    int id;
    // Any break jumps past the return to the throw; success leaves only through the return.
    missingId: {
      id = ViewIds.h2;
      ErrorView errorView = (ErrorView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.p2;
      MaterialButton retryButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ViewIds.H5;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.Q5;
      RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.W5;
      MaterialCardView card = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.m6;
      FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.p6;
      ProgressBar loadingBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ViewIds.O6;
      MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.A7;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed through uncast, so any View type is accepted here.
      return new ErrorListBinding(rootView, errorView, retryButton, progressBar, list, card,
          container, loadingBar, actionButton, toolbar);
    }
    // Example: if the first eight lookups succeed and the toolbar is absent, id is ViewIds.A7 and
    // the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The layout is inflated straight into the parent, which then serves as the root.
  @NonNull
  public static ErrorListBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard despite @NonNull, since the annotation is not enforced at run time; a null
    // parent fails before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the looked-up views
    // become part of parent's children.
    inflater.inflate(LayoutIds.k1, parent);
    // Binding parent rather than the inflated result means the lookups search all of parent's
    // children, including any it held before.
    return bind(parent);
  }
}
