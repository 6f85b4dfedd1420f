/*
 * Gives an ArViewModel what it holds for the AR screen: the event bus, the AR cache, the wish list
 * repository, the event tracker, the cart manager and three use cases for the model URI,
 * variations and article data. Each static method assigns a single field and does nothing else, so
 * the setters are independent and can be called in any order. A null argument leaves that field
 * null, and a second call replaces the first value.
 */
package com.dalvitro.gateway.ui.presentation.screen.ar;

import app.tracking.EventIntentRouter;

import com.dalvitro.android.data.persistance.ArCacheManager;
import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.android.domain.repository.wishlist.WishListRepository;
import com.dalvitro.android.domain.usecases.ar.GetArModelRenderableUriUseCase;
import com.dalvitro.android.domain.usecases.pdp.GetPdpArticleUseCase;
import com.dalvitro.android.domain.usecases.pdp.GetPdpVariationUseCase;
import com.dalvitro.gateway.manager.cart.CartManager;

public final class ArViewModelInjector {
  public static void injectRxBus(ArViewModel instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectArCacheManager(ArViewModel instance,
      ArCacheManager arCacheManager) {
    instance.arCacheManager = arCacheManager;
  }

  public static void injectWishListRepository(ArViewModel instance,
      WishListRepository wishListRepository) {
    instance.wishListRepository = wishListRepository;
  }

  public static void injectEventTracker(ArViewModel instance, EventIntentRouter eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectCartManager(ArViewModel instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectArModelUriUseCase(ArViewModel instance,
      GetArModelRenderableUriUseCase arModelUriUseCase) {
    // The renderable URI use case is kept in the field named getModelUri.
    instance.getModelUri = arModelUriUseCase;
  }

  public static void injectPdpVariationUseCase(ArViewModel instance,
      GetPdpVariationUseCase pdpVariationUseCase) {
    instance.getPdpVariationUseCase = pdpVariationUseCase;
  }

  public static void injectPdpArticleUseCase(ArViewModel instance,
      GetPdpArticleUseCase pdpArticleUseCase) {
    instance.getPdpArticleUseCase = pdpArticleUseCase;
  }
}
