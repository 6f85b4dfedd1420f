/*
 * Produces RemoveItemFromCartUseCase objects through Dagger's Factory contract. The constructor
 * stores a CartRepository provider, get() resolves it and passes the result to newInstance, and
 * newInstance calls the use case constructor.
 */
package com.dalvitro.android.domain.usecases.cart;

import com.dalvitro.android.domain.repository.cart.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveItemFromCartUseCase_Factory implements Factory<RemoveItemFromCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public RemoveItemFromCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public RemoveItemFromCartUseCase get() {
    return newInstance(cartRepositoryProvider.get());
  }

  public static RemoveItemFromCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new RemoveItemFromCartUseCase_Factory(cartRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand, with no provider involved.
   */
  public static RemoveItemFromCartUseCase newInstance(CartRepository cartRepository) {
    return new RemoveItemFromCartUseCase(cartRepository);
  }
}
