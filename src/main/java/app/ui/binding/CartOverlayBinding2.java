/*
 * Holds typed references to the views of the cart overlay layout, so callers get them once instead
 * of searching the tree each time. The inflate overloads build the layout and pass the new root to
 * bind; bind can also be called on a tree that already exists. bind looks up each child by id in a
 * fixed order and wraps the included sub-layouts (shimmer, top bar, bottom bar, tab bar) in their
 * own bindings. Only after every required view is found does it call the private constructor. If a
 * required view is absent, bind stops at once with a NullPointerException that names the resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.gateway.ui.view.CartOverlayView;

public final class CartOverlayBinding2 implements ViewBinding {
  /**
   * Kept as a plain View because bind passes the root on without a cast, so getRoot returns
   * whatever view bind received.
   */
  private final View rootView;

  @androidx.annotation.NonNull
  public final CartOverlayView cartFooter;

  @androidx.annotation.NonNull
  public final View bannerFrame;

  @androidx.annotation.NonNull
  public final View bannerSeparator;

  @androidx.annotation.NonNull
  public final ShimmerBinding loadingShimmer;

  @androidx.annotation.NonNull
  public final RelativeLayout contentLayout;

  @androidx.annotation.NonNull
  public final FrameLayout contentFrame;

  @androidx.annotation.NonNull
  public final RelativeLayout headerLayout;

  @androidx.annotation.NonNull
  public final TopBarBinding topBar;

  @androidx.annotation.NonNull
  public final BottomBarBinding bottomBar;

  @androidx.annotation.NonNull
  public final RelativeLayout mainLayout;

  @androidx.annotation.NonNull
  public final FrameLayout overlayContainer;

  @androidx.annotation.NonNull
  public final FrameLayout popupContainer;

  @androidx.annotation.NonNull
  public final TabBarBinding tabBar;

  /**
   * The only field that may be null: bind stores the raw lookup result for this id without
   * checking it, so callers must test it before use.
   */
  @androidx.annotation.Nullable
  public final FrameLayout snackbarContainer;

  @androidx.annotation.NonNull
  public final View topDivider;

  /**
   * Private so that instances come only from bind, which has already checked every required view.
   */
  private CartOverlayBinding2(View rootView,
      @androidx.annotation.NonNull
      CartOverlayView cartFooter,
      @androidx.annotation.NonNull
      View bannerFrame,
      @androidx.annotation.NonNull
      View bannerSeparator,
      @androidx.annotation.NonNull
      ShimmerBinding loadingShimmer,
      @androidx.annotation.NonNull
      RelativeLayout contentLayout,
      @androidx.annotation.NonNull
      FrameLayout contentFrame,
      @androidx.annotation.NonNull
      RelativeLayout headerLayout,
      @androidx.annotation.NonNull
      TopBarBinding topBar,
      @androidx.annotation.NonNull
      BottomBarBinding bottomBar,
      @androidx.annotation.NonNull
      RelativeLayout mainLayout,
      @androidx.annotation.NonNull
      FrameLayout overlayContainer,
      @androidx.annotation.NonNull
      FrameLayout popupContainer,
      @androidx.annotation.NonNull
      TabBarBinding tabBar,
      @androidx.annotation.Nullable
      FrameLayout snackbarContainer,
      @androidx.annotation.NonNull
      View topDivider) {
    this.rootView = rootView;
    this.cartFooter = cartFooter;
    this.bannerFrame = bannerFrame;
    this.bannerSeparator = bannerSeparator;
    this.loadingShimmer = loadingShimmer;
    this.contentLayout = contentLayout;
    this.contentFrame = contentFrame;
    this.headerLayout = headerLayout;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.mainLayout = mainLayout;
    this.overlayContainer = overlayContainer;
    this.popupContainer = popupContainer;
    this.tabBar = tabBar;
    this.snackbarContainer = snackbarContainer;
    this.topDivider = topDivider;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CartOverlayBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CartOverlayBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach is done by hand below; passing
    // parent still lets the inflater build layout params for the root. When attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(app.res.LayoutIds.cartOverlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CartOverlayBinding2 bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed required lookup breaks out of this labelled block. The block ends in a return,
    // so the code after it runs only when a view was missing.
    missingId: {
      id = app.res.ViewIds.cartFooter;
      CartOverlayView cartFooter = ViewBindings.findChildViewById(rootView, id);
      if (cartFooter == null) {
        break missingId;
      }

      id = app.res.ViewIds.bannerFrame;
      View bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = app.res.ViewIds.bannerSeparator;
      View bannerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bannerSeparator == null) {
        break missingId;
      }

      id = app.res.ViewIds.loadingShimmer;
      View loadingShimmerView = ViewBindings.findChildViewById(rootView, id);
      ShimmerBinding loadingShimmer;
      if (loadingShimmerView == null) {
        break missingId;
      }
      // The shimmer child is an included layout, so the view found for it is wrapped by
      // ShimmerBinding.bind, which casts it to ShimmerLayout.
      loadingShimmer = ShimmerBinding.bind(loadingShimmerView);

      id = app.res.ViewIds.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = app.res.ViewIds.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = app.res.ViewIds.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = app.res.ViewIds.topBar;
      View topBarView = ViewBindings.findChildViewById(rootView, id);
      TopBarBinding topBar;
      if (topBarView == null) {
        break missingId;
      }
      topBar = TopBarBinding.bind(topBarView);

      id = app.res.ViewIds.bottomBar;
      View bottomBarView = ViewBindings.findChildViewById(rootView, id);
      BottomBarBinding bottomBar;
      if (bottomBarView == null) {
        break missingId;
      }
      bottomBar = BottomBarBinding.bind(bottomBarView);

      id = app.res.ViewIds.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = app.res.ViewIds.overlayContainer;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = app.res.ViewIds.popupContainer;
      FrameLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = app.res.ViewIds.tabBar;
      View tabBarView = ViewBindings.findChildViewById(rootView, id);
      TabBarBinding tabBar;
      if (tabBarView == null) {
        break missingId;
      }
      tabBar = TabBarBinding.bind(tabBarView);

      // Optional view: absent in some layout variants
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView,
          app.res.ViewIds.snackbarContainer);

      // The optional snackbar lookup above never writes id, so id is set again here; if the
      // divider is missing, the error names topDivider and not the tab bar.
      id = app.res.ViewIds.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share a type
      // (RelativeLayout, FrameLayout, View), so swapping two of them would still compile but would
      // bind fields to the wrong views.
      return new CartOverlayBinding2(rootView, cartFooter, bannerFrame, bannerSeparator,
          loadingShimmer, contentLayout, contentFrame, headerLayout, topBar, bottomBar, mainLayout,
          overlayContainer, popupContainer, tabBar, snackbarContainer, topDivider);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if the tab bar lookup failed, id still holds app.res.ViewIds.tabBar, and that name
    // is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
