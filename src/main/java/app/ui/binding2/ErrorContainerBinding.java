/*
 * Binds the error_container layout: a LinearLayout root holding an ErrorView, a content
 * FrameLayout, a toolbar and an included footer row. inflate builds the tree and passes its root
 * to bind. bind finds each child by id, wraps the footer view in a SettingsRowBinding, and throws
 * a NullPointerException naming the first absent id.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalvitro.android.ui.view.ErrorView;
import resources.R;

public final class ErrorContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A nested binding for the included footer; its root view is reached through
   * footerInclude.getRoot().
   */
  @NonNull
  public final SettingsRowBinding footerInclude;

  private ErrorContainerBinding(@NonNull LinearLayout rootView, @NonNull ErrorView errorView,
      @NonNull FrameLayout contentFrame, @NonNull MaterialToolbar toolbar,
      @NonNull SettingsRowBinding footerInclude) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
    this.footerInclude = footerInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is error view, content frame, toolbar, footer. A tree missing both the content frame
    // and the footer reports error_container_content_frame.
    missingId: {
      id = R.id.error_container_error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.error_container_content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The footer include is looked up last, so its absence is reported only when the three views
      // before it were all found.
      id = R.id.footer_include;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      SettingsRowBinding footerInclude = SettingsRowBinding.bind(footerView);

      // The cast needs a LinearLayout root; any other root type throws ClassCastException even
      // though every child was found.
      return new ErrorContainerBinding((LinearLayout) rootView, errorView, contentFrame, toolbar,
          footerInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ErrorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView call below fails.
    View root = inflater.inflate(R.layout.error_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
