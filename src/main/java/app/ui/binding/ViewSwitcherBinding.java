/*
 * Binds a ConstraintLayout-rooted layout from LayoutIds.z. The layout holds a ViewSwitcher, an
 * ErrorView, a ProgressBar, a NestedScrollView, a toolbar, a plain divider View and two included
 * layouts. The toolbar layout is bound as ChipComposeBinding and the footer as TextInputBinding.
 * inflate() feeds the new tree to bind(), whose nested checks run the eight lookups in order and
 * stop at the first null, throwing with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalvitro.android.ui.view.ErrorView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ViewSwitcherBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipComposeBinding toolbarLayout;

  @NonNull
  public final ViewSwitcher switcher;

  /**
   * Kept as a plain View because bind() does not cast the divider lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputBinding footer;

  private ViewSwitcherBinding(@NonNull ConstraintLayout rootView, @NonNull ChipComposeBinding toolbarLayout,
      @NonNull ViewSwitcher switcher, @NonNull View divider, @NonNull ErrorView errorView,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull TextInputBinding footer) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.switcher = switcher;
    this.divider = divider;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so layout params come from parent without attaching; addView below attaches
    // only on request, and that path needs a non-null parent.
    View root = inflater.inflate(LayoutIds.z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitcherBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the nested ifs fall through it holds the id whose view
    // was missing.
    int id;
    missingId: {
      id = ViewIds.m1;
      View toolbarLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout != null) {
        // The toolbar layout is bound right away, before the remaining seven lookups have been
        // checked.
        ChipComposeBinding binding_toolbarLayout = ChipComposeBinding.bind(toolbarLayout);
        id = ViewIds.o1;
        ViewSwitcher switcher = (ViewSwitcher) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (switcher != null) {
          id = ViewIds.B1;
          View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (divider != null) {
            id = ViewIds.h2;
            ErrorView errorView = (ErrorView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorView != null) {
              id = ViewIds.H5;
              ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
              if (progressBar != null) {
                id = ViewIds.x6;
                NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (scrollView != null) {
                  id = ViewIds.A7;
                  MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                  if (toolbar != null) {
                    id = ViewIds.N8;
                    View footer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (footer != null) {
                      TextInputBinding binding_footer = TextInputBinding.bind(footer);
                      // Sole successful exit, reached only when all eight views were found; the
                      // root must be a ConstraintLayout or the cast throws.
                      return new ViewSwitcherBinding((ConstraintLayout) rootView, binding_toolbarLayout, switcher, divider, errorView, progressBar, scrollView, toolbar, binding_footer);
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Any null lookup ends up here, because none of the nested ifs has an else branch.
      break missingId;
    }
    // Example: with every view present except the footer, id is ViewIds.N8 and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
