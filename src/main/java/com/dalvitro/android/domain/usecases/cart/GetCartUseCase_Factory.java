/*
 * Creates GetCartUseCase instances for Dagger, keeping a CartRepository provider and resolving it
 * only when get() runs.
 */
package com.dalvitro.android.domain.usecases.cart;

import com.dalvitro.android.domain.repository.cart.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCartUseCase_Factory implements Factory<GetCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public GetCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public GetCartUseCase get() {
    return newInstance(cartRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; nothing is resolved until get() is called on the
   * returned factory.
   */
  public static GetCartUseCase_Factory create(Provider<CartRepository> cartRepositoryProvider) {
    return new GetCartUseCase_Factory(cartRepositoryProvider);
  }

  public static GetCartUseCase newInstance(CartRepository cartRepository) {
    return new GetCartUseCase(cartRepository);
  }
}
