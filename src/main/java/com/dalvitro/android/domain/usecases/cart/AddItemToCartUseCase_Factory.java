/*
 * Supplies AddItemToCartUseCase instances through Dagger's Factory interface. It holds a
 * CartRepository provider until get() asks it for a repository. The static create and newInstance
 * methods offer the same two steps to callers that have no factory instance.
 */
package com.dalvitro.android.domain.usecases.cart;

import com.dalvitro.android.domain.repository.cart.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItemToCartUseCase_Factory implements Factory<AddItemToCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public AddItemToCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public AddItemToCartUseCase get() {
    // Asks the provider on every call, so each result is a new use case built from whatever
    // repository it returns at that moment.
    return newInstance(cartRepositoryProvider.get());
  }

  public static AddItemToCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new AddItemToCartUseCase_Factory(cartRepositoryProvider);
  }

  public static AddItemToCartUseCase newInstance(CartRepository cartRepository) {
    return new AddItemToCartUseCase(cartRepository);
  }
}
