/*
 * Supplies RedeemGiftCardUseCase objects through Dagger's Factory interface, each built on a
 * CartRepository taken from the stored provider.
 */
package com.dalvitro.android.domain.usecases.giftcard;

import com.dalvitro.android.domain.repository.cart.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemGiftCardUseCase_Factory implements Factory<RedeemGiftCardUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public RedeemGiftCardUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public RedeemGiftCardUseCase get() {
    // The provider is consulted on every get, and the resulting repository goes straight to
    // newInstance, which constructs a new use case.
    return newInstance(cartRepositoryProvider.get());
  }

  public static RedeemGiftCardUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new RedeemGiftCardUseCase_Factory(cartRepositoryProvider);
  }

  public static RedeemGiftCardUseCase newInstance(CartRepository cartRepository) {
    return new RedeemGiftCardUseCase(cartRepository);
  }
}
