package com.dalvitro.gateway.hook;

import com.dalvitro.gateway.manager.cart.CartManager;

public final class CartManagerHook_Factory implements hp.e_2<VoucherHook> {
  private final rq.a_2<CartManager> cartManagerProvider;

  public CartManagerHook_Factory(rq.a_2<CartManager> cartManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
  }

  public static CartManagerHook_Factory create(rq.a_2<CartManager> cartManagerProvider) {
    return new CartManagerHook_Factory(cartManagerProvider);
  }

  /**
   * Takes an ep.a_2 wrapper instead of a CartManager, so building a VoucherHook needs no
   * CartManager yet; get() supplies that wrapper.
   */
  public static VoucherHook newInstance(ep.a_2<CartManager> cartManager) {
    return new VoucherHook(cartManager);
  }

  @Override
  public VoucherHook get() {
    // defers obtaining the cart manager until the hook first needs it
    return newInstance(hp.d_2.b(cartManagerProvider));
  }
}
