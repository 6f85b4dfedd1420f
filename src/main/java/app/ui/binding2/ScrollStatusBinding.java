/*
 * Binds an already inflated view tree rooted in a NestedScrollView, holding two buttons, a
 * LinearLayout, a progress bar and a message text. There is no inflate method, so bind is the sole
 * factory and callers must supply the tree themselves. bind looks up the five IDs in order and
 * returns an instance only when all are present.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.DestinationIds;

public final class ScrollStatusBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * cancelButton and confirmButton are both plain Buttons, each fetched by its own ID.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  private ScrollStatusBinding(@NonNull NestedScrollView rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Does not inflate anything; the given rootView must already contain every ID below.
   */
  @NonNull
  public static ScrollStatusBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the exception below.
    int id;
    // id is set before each lookup, so the exception after the block names the first missing ID in
    // this sequence.
    missingId: {
      id = DestinationIds.sLoadingCancel;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = DestinationIds.sLoadingRetry;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = DestinationIds.sScrollStatusLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = DestinationIds.sStatusProgressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = DestinationIds.miMessage;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here.
      return new ScrollStatusBinding((NestedScrollView) rootView, cancelButton, confirmButton,
          contentLayout, progressBar, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
