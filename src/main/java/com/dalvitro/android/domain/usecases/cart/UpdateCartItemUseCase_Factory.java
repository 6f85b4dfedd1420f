/*
 * Supplies UpdateCartItemUseCase instances to Dagger, moving the CartRepository lookup from
 * construction to each get() call.
 */
package com.dalvitro.android.domain.usecases.cart;

import com.dalvitro.android.domain.repository.cart.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCartItemUseCase_Factory implements Factory<UpdateCartItemUseCase> {
  /**
   * Held unresolved and read once per get() call.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  public UpdateCartItemUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public UpdateCartItemUseCase get() {
    // Every call builds a separate use case, so keeping a single shared instance is left to
    // whoever holds the result.
    return newInstance(cartRepositoryProvider.get());
  }

  public static UpdateCartItemUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new UpdateCartItemUseCase_Factory(cartRepositoryProvider);
  }

  public static UpdateCartItemUseCase newInstance(CartRepository cartRepository) {
    return new UpdateCartItemUseCase(cartRepository);
  }
}
