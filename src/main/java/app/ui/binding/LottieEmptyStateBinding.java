/*
 * Binds an empty-state FrameLayout made of a LottieAnimationView, a title, a message and an action
 * button. bind looks these up in that order, stops at the first missing one and throws with its
 * resource name. Otherwise it casts the root to FrameLayout and returns the filled binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ViewIds;

public final class LottieEmptyStateBinding implements ViewBinding {
   private final FrameLayout root;

   public final LottieAnimationView animation;

   public final TextView title;

   public final TextView message;

   public final Button actionButton;

   private LottieEmptyStateBinding(FrameLayout rootView, LottieAnimationView animation,
       TextView title, TextView message, Button actionButton) {
      this.root = rootView;
      this.animation = animation;
      this.title = title;
      this.message = message;
      this.actionButton = actionButton;
    }

    @Override
   public FrameLayout getRoot() {
      return this.root;
    }

   public static LottieEmptyStateBinding bind(View rootView) {
      // Updated before each lookup so the error path can report whichever ID failed.
      int id;
      id = ViewIds.emptyStateAnimation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation != null) {
        id = ViewIds.emptyStateTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          id = ViewIds.emptyStateMessage;
          TextView message = ViewBindings.findChildViewById(rootView, id);
          if (message != null) {
            id = ViewIds.emptyStateAction;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
              // The cast sits here, after all four lookups, so a root of another type is detected
              // only when every child exists.
              return new LottieEmptyStateBinding((FrameLayout) rootView, animation, title, message,
                  actionButton);
            }
          }
        }
      }
      // For example, if the animation and title exist but the message does not, id is
      // emptyStateMessage here and the action button is never looked up.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
