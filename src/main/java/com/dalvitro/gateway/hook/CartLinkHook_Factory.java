package com.dalvitro.gateway.hook;

import com.dalvitro.gateway.manager.cart.CartManager;

public final class CartLinkHook_Factory implements dagger.internal.Factory<GiftCardHook> {
  private final javax.inject.Provider<CartManager> cartManagerProvider;

  public CartLinkHook_Factory(javax.inject.Provider<CartManager> cartManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
  }

  public static CartLinkHook_Factory create(javax.inject.Provider<CartManager> cartManagerProvider) {
    return new CartLinkHook_Factory(cartManagerProvider);
  }

  /**
   * Takes a dagger.Lazy wrapper, not a CartManager, so creating a GiftCardHook does not itself read
   * the cart manager source.
   */
  public static GiftCardHook newInstance(dagger.Lazy<CartManager> cartManager) {
    return new GiftCardHook(cartManager);
  }

  @Override
  public GiftCardHook get() {
    // defers obtaining the cart manager until the hook first needs it
    return newInstance(dagger.internal.DoubleCheck.lazy(cartManagerProvider));
  }
}
