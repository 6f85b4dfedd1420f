/*
 * View binding for overlay_view. bind resolves five children in this order: action_button, icon,
 * message, progress and title. It wraps them with the root LinearLayout, which also fills the
 * container field. inflate creates the layout and passes it to bind. The progress field is a
 * Material LinearProgressIndicator rather than a framework ProgressBar.
 */
package com.dalvitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalvitro.android.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class OverlayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Typed as the Material component, so the layout must declare that class for the cast in bind to
   * succeed.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView title;

  private OverlayViewBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton, @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView message, @NonNull LinearProgressIndicator progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.icon = icon;
    this.message = message;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind works on the layout root; inflating attached would return
    // the parent.
    View root = inflater.inflate(R.layout.overlay_view, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id set to that view's id. For example, if icon and
    // title are both missing, the error names icon, because icon is checked second and title last.
    missingId: {
      id = R.id.action_button;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and container are the same LinearLayout.
      return new OverlayViewBinding((LinearLayout) rootView, actionButton, (LinearLayout) rootView, icon, message, progress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
