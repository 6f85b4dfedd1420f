package com.dalvitro.gateway.hook;

import com.dalvitro.gateway.manager.cart.CartManager;

public final class CartLinkHook_Factory implements hp.e_2<GiftCardHook> {
  private final rq.a_2<CartManager> cartManagerProvider;

  public CartLinkHook_Factory(rq.a_2<CartManager> cartManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
  }

  public static CartLinkHook_Factory create(rq.a_2<CartManager> cartManagerProvider) {
    return new CartLinkHook_Factory(cartManagerProvider);
  }

  /**
   * Takes an ep.a_2 wrapper, not a CartManager, so creating a GiftCardHook does not itself read
   * the cart manager source.
   */
  public static GiftCardHook newInstance(ep.a_2<CartManager> cartManager) {
    return new GiftCardHook(cartManager);
  }

  @Override
  public GiftCardHook get() {
    // defers obtaining the cart manager until the hook first needs it
    return newInstance(hp.d_2.b(cartManagerProvider));
  }
}
