/*
 * Field setters for BasePlpFragment, each writing one dependency to one field, so they may run in
 * any order but must all run before the fragment reads those fields. The field names do not follow
 * the types. The OverlayAnimator goes into overlayManager, the ArFeatureChecker into arManager and
 * the ContentRepository into buildContext, which matters when tracing where they are used.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp;

import com.dalvitro.android.domain.constructorio.ConstructorIOService;
import com.dalvitro.android.domain.repository.wishlist.WishListRepository;
import com.dalvitro.android.ui.overlay.OverlayAnimator;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.gateway.manager.ArFeatureChecker;

public final class ProductListInjector {
  public static void injectOverlay(BasePlpFragment basePlpFragment, OverlayAnimator overlayAnimator) {
    basePlpFragment.overlayManager = overlayAnimator;
  }

  public static void injectManager(BasePlpFragment basePlpFragment, ArFeatureChecker arFeatureChecker) {
    basePlpFragment.arManager = arFeatureChecker;
  }

  public static void injectContent(BasePlpFragment basePlpFragment,
      ContentRepository contentRepository) {
    basePlpFragment.buildContext = contentRepository;
  }

  public static void injectConstructorIo(BasePlpFragment basePlpFragment, ConstructorIOService constructorIOService) {
    basePlpFragment.constructorIOService = constructorIOService;
  }

  public static void injectWishListRepository(BasePlpFragment basePlpFragment, WishListRepository wishListRepository) {
    basePlpFragment.wishListRepository = wishListRepository;
  }
}
