/*
 * Supplies WishListRepositoryImpl instances that combine a WishlistApi and a HookManager, both
 * resolved from Providers stored at construction. get() fetches the two dependencies fresh on each
 * call and forwards them to newInstance, which calls the constructor.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.WishlistApi;
import com.dalvitro.common.manager.HookManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListRepositoryImpl_Factory implements Factory<WishListRepositoryImpl> {
  private final Provider<WishlistApi> wishlistApiProvider;

  private final Provider<HookManager> hookManagerProvider;

  public WishListRepositoryImpl_Factory(Provider<WishlistApi> wishlistApiProvider,
      Provider<HookManager> hookManagerProvider) {
    this.wishlistApiProvider = wishlistApiProvider;
    this.hookManagerProvider = hookManagerProvider;
  }

  /**
   * Resolves the WishlistApi before the HookManager, matching the constructor's parameter order;
   * swapping the two arguments would not compile because their types differ.
   */
  @Override
  public WishListRepositoryImpl get() {
    return newInstance(wishlistApiProvider.get(), hookManagerProvider.get());
  }

  public static WishListRepositoryImpl_Factory create(
      Provider<WishlistApi> wishlistApiProvider, Provider<HookManager> hookManagerProvider) {
    return new WishListRepositoryImpl_Factory(wishlistApiProvider, hookManagerProvider);
  }

  public static WishListRepositoryImpl newInstance(WishlistApi wishlistApi,
      HookManager hookManager) {
    return new WishListRepositoryImpl(wishlistApi, hookManager);
  }
}
