/*
 * Builds UpdateTotalCartItemsUseCase objects for Dagger. Unlike the cart factories around it, it
 * depends on a HookManager provider rather than a repository, and it resolves that provider when
 * get() runs.
 */
package com.dalvitro.android.domain.usecases.cart;

import com.dalvitro.common.manager.HookManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTotalCartItemsUseCase_Factory implements Factory<UpdateTotalCartItemsUseCase> {
  private final Provider<HookManager> hookManagerProvider;

  public UpdateTotalCartItemsUseCase_Factory(Provider<HookManager> hookManagerProvider) {
    this.hookManagerProvider = hookManagerProvider;
  }

  @Override
  public UpdateTotalCartItemsUseCase get() {
    return newInstance(hookManagerProvider.get());
  }

  public static UpdateTotalCartItemsUseCase_Factory create(
      Provider<HookManager> hookManagerProvider) {
    return new UpdateTotalCartItemsUseCase_Factory(hookManagerProvider);
  }

  /**
   * Takes the HookManager directly, so a caller that already holds one can build the use case
   * without any provider.
   */
  public static UpdateTotalCartItemsUseCase newInstance(HookManager hookManager) {
    return new UpdateTotalCartItemsUseCase(hookManager);
  }
}
