/*
 * Dagger factory that builds an AddToCartHook from a CartManager and an EventIntentRouter.
 * create() wraps the two providers, and get() resolves both and passes them to newInstance, which
 * calls the hook constructor, so each get() call produces a separate hook.
 */
package com.dalvitro.gateway.hook;

import app.tracking.EventIntentRouter;
import com.dalvitro.gateway.manager.cart.CartManager;

public final class CartHook_Factory implements dagger.internal.Factory<AddToCartHook> {
  private final javax.inject.Provider<CartManager> cartManagerProvider;

  private final javax.inject.Provider<EventIntentRouter> eventTrackerProvider;

  public CartHook_Factory(
      javax.inject.Provider<CartManager> cartManagerProvider, javax.inject.Provider<EventIntentRouter> eventTrackerProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static CartHook_Factory create(
      javax.inject.Provider<CartManager> cartManagerProvider, javax.inject.Provider<EventIntentRouter> eventTrackerProvider) {
    return new CartHook_Factory(cartManagerProvider, eventTrackerProvider);
  }

  public static AddToCartHook newInstance(CartManager cartManager, EventIntentRouter eventTracker) {
    return new AddToCartHook(cartManager, eventTracker);
  }

  @Override
  public AddToCartHook get() {
    // Arguments are evaluated left to right, so the cart manager provider is resolved before the
    // event tracker provider.
    return newInstance(cartManagerProvider.get(), eventTrackerProvider.get());
  }
}
