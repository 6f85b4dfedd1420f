/*
 * Builds AddItemToDigitalCartUseCase objects for Dagger from a stored CartRepository provider,
 * which is queried only inside get() and not in the constructor.
 */
package com.dalvitro.android.domain.usecases.cart;

import com.dalvitro.android.domain.repository.cart.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItemToDigitalCartUseCase_Factory implements Factory<AddItemToDigitalCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public AddItemToDigitalCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public AddItemToDigitalCartUseCase get() {
    // Goes through newInstance so that injected and hand-built use cases share one construction
    // path; every call yields a separate object.
    return newInstance(cartRepositoryProvider.get());
  }

  public static AddItemToDigitalCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new AddItemToDigitalCartUseCase_Factory(cartRepositoryProvider);
  }

  public static AddItemToDigitalCartUseCase newInstance(CartRepository cartRepository) {
    return new AddItemToDigitalCartUseCase(cartRepository);
  }
}
