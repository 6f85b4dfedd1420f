/*
 * Typed view holder for one inflated layout whose root is a CoordinatorLayout. inflate() creates
 * the view tree from LayoutIds.a and passes its root to bind(). bind() looks up thirteen child
 * views by id in a fixed order, wraps the one under ViewIds.S7 in a RelativeItemBinding, and
 * stores them all in final fields. If any lookup returns null, bind() stops and throws with the
 * resource name of that id, so a binding object only exists when every required view is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dalvitro.gateway.ui.view.ArBottomCardView;
import com.dalvitro.gateway.ui.view.TintableImageView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ArViewerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout topLayer;

  @NonNull
  public final ArBottomCardView bottomCard;

  @NonNull
  public final FrameLayout arContainer;

  @NonNull
  public final TintableImageView closeIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TintableImageView backIcon;

  @NonNull
  public final TintableImageView infoIcon;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView hint;

  @NonNull
  public final FrameLayout overlay;

  /**
   * Nested binding for an included layout, built by RelativeItemBinding.bind on the view found
   * under ViewIds.S7.
   */
  @NonNull
  public final RelativeItemBinding bottomSheet;

  private ArViewerBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout topLayer, @NonNull ArBottomCardView bottomCard,
      @NonNull FrameLayout arContainer, @NonNull TintableImageView closeIcon,
      @NonNull TextView title, @NonNull TintableImageView backIcon,
      @NonNull TintableImageView infoIcon, @NonNull LinearLayout actions, @NonNull ImageView logo,
      @NonNull TextView hint, @NonNull FrameLayout overlay,
      @NonNull RelativeItemBinding bottomSheet) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.topLayer = topLayer;
    this.bottomCard = bottomCard;
    this.arContainer = arContainer;
    this.closeIcon = closeIcon;
    this.title = title;
    this.backIcon = backIcon;
    this.infoIcon = infoIcon;
    this.actions = actions;
    this.logo = logo;
    this.hint = hint;
    this.overlay = overlay;
    this.bottomSheet = bottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: with parent null the inflater has no container
    // from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout params that fit that
    // parent, while the actual attaching is left to the explicit addView below.
    View root = inflater.inflate(LayoutIds.a, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArViewerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was
    // missing, which the error message relies on.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and the return inside is
    // the only way out on success.
    missingId: {
      id = ViewIds.t;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.w;
      FrameLayout topLayer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        // Example: with the progress bar present but topLayer absent, id already equals ViewIds.w
        // here, so the exception names that resource.
        break missingId;
      }

      id = ViewIds.T;
      ArBottomCardView bottomCard = (ArBottomCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = ViewIds.f0;
      FrameLayout arContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (arContainer == null) {
        break missingId;
      }

      id = ViewIds.e3;
      TintableImageView closeIcon = (TintableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.f3;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.g3;
      TintableImageView backIcon = (TintableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = ViewIds.h3;
      TintableImageView infoIcon = (TintableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = ViewIds.r3;
      LinearLayout actions = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = ViewIds.s3;
      ImageView logo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.t3;
      TextView hint = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = ViewIds.G5;
      FrameLayout overlay = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ViewIds.S7;
      View bottomSheet = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The included view is handed to its own binding class rather than stored as a plain View.
      RelativeItemBinding binding_bottomSheet = RelativeItemBinding.bind(bottomSheet);

      // The cast assumes the root is a CoordinatorLayout; any other root type fails with
      // ClassCastException, after all lookups have passed.
      return new ArViewerBinding((CoordinatorLayout) rootView, progressBar, topLayer, bottomCard,
          arContainer, closeIcon, title, backIcon, infoIcon, actions, logo, hint, overlay,
          binding_bottomSheet);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which gives a
    // readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
