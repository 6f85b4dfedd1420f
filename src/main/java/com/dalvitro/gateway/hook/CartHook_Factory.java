package com.dalvitro.gateway.hook;

import app.tracking.EventIntentRouter;
import com.dalvitro.gateway.manager.cart.CartManager;

public final class CartHook_Factory implements hp.e_2<AddToCartHook> {
  private final rq.a_2<CartManager> cartManagerProvider;

  private final rq.a_2<EventIntentRouter> eventTrackerProvider;

  public CartHook_Factory(
      rq.a_2<CartManager> cartManagerProvider, rq.a_2<EventIntentRouter> eventTrackerProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static CartHook_Factory create(
      rq.a_2<CartManager> cartManagerProvider, rq.a_2<EventIntentRouter> eventTrackerProvider) {
    return new CartHook_Factory(cartManagerProvider, eventTrackerProvider);
  }

  /**
   * Takes ready values, so a caller that already holds both dependencies can skip the sources.
   */
  public static AddToCartHook newInstance(CartManager cartManager, EventIntentRouter eventTracker) {
    return new AddToCartHook(cartManager, eventTracker);
  }

  /**
   * The cart manager is read before the event tracker, and every call builds a new AddToCartHook.
   */
  @Override
  public AddToCartHook get() {
    return newInstance(cartManagerProvider.get(), eventTrackerProvider.get());
  }
}
