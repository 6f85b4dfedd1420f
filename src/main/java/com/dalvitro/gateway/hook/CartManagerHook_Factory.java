package com.dalvitro.gateway.hook;

import com.dalvitro.gateway.manager.cart.CartManager;

public final class CartManagerHook_Factory implements dagger.internal.Factory<VoucherHook> {
  private final javax.inject.Provider<CartManager> cartManagerProvider;

  public CartManagerHook_Factory(javax.inject.Provider<CartManager> cartManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
  }

  public static CartManagerHook_Factory create(javax.inject.Provider<CartManager> cartManagerProvider) {
    return new CartManagerHook_Factory(cartManagerProvider);
  }

  /**
   * Takes a dagger.Lazy wrapper instead of a CartManager, so building a VoucherHook needs no
   * CartManager yet; get() supplies that wrapper.
   */
  public static VoucherHook newInstance(dagger.Lazy<CartManager> cartManager) {
    return new VoucherHook(cartManager);
  }

  @Override
  public VoucherHook get() {
    // defers obtaining the cart manager until the hook first needs it
    return newInstance(dagger.internal.DoubleCheck.lazy(cartManagerProvider));
  }
}
