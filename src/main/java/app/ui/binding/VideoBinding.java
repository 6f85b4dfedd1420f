/*
 * Binds a layout that is already inflated, rooted at a FrameLayout, to its required
 * YouTubePlayerView; only bind is offered, so callers supply the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ViewIds;

public final class VideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouTubePlayerView player;

  private VideoBinding(@NonNull FrameLayout rootView, @NonNull YouTubePlayerView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if takes the place of a labeled block: absence throws
    // naming ViewIds.youtubePlayer, and a view of another class fails with ClassCastException at
    // the assignment.
    int id = ViewIds.youtubePlayer;
    YouTubePlayerView player = ViewBindings.findChildViewById(rootView, id);
    if (player == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast runs only after the player is found.
    return new VideoBinding((FrameLayout) rootView, player);
  }
}
