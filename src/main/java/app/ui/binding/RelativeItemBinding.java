/*
 * Binds an already inflated item with a RelativeLayout root to its icon, button and message text,
 * and has no inflate method. bind looks up the three ids in order and throws a
 * NullPointerException naming the first missing one, so a binding is returned only when all three
 * are present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.gateway.ui.view.TintableImageView;

import app.res.ViewIds;

public final class RelativeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TintableImageView iconView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView messageText;

  private RelativeItemBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TintableImageView iconView, @NonNull final Button confirmButton,
      @NonNull final TextView messageText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeItemBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.iconView;
      final TintableImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The button field is named confirmButton but is found under ViewIds.actionButton, the same
      // id AnimatedCardBinding uses for its button.
      id = ViewIds.actionButton;
      final Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.messageText;
      final TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new RelativeItemBinding((RelativeLayout) rootView, iconView, confirmButton,
          messageText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
