/*
 * Supplies RemoveGiftCardUseCase objects through Dagger's Factory interface from a stored
 * CartRepository provider, the same dependency RedeemGiftCardUseCase_Factory uses.
 */
package com.dalvitro.android.domain.usecases.giftcard;

import com.dalvitro.android.domain.repository.cart.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveGiftCardUseCase_Factory implements Factory<RemoveGiftCardUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public RemoveGiftCardUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public RemoveGiftCardUseCase get() {
    // Each call resolves the provider and builds a separate use case, so no two get calls return
    // the same use case object.
    return newInstance(cartRepositoryProvider.get());
  }

  public static RemoveGiftCardUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new RemoveGiftCardUseCase_Factory(cartRepositoryProvider);
  }

  public static RemoveGiftCardUseCase newInstance(CartRepository cartRepository) {
    return new RemoveGiftCardUseCase(cartRepository);
  }
}
