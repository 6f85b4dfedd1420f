/*
 * Creates InitWishListUseCase instances, each wired to a WishListRepository. The factory holds a
 * provider rather than a repository, so no repository is obtained until get() runs, and every
 * get() returns a new use case.
 */
package com.dalvitro.android.domain.usecases.wishlist;

import com.dalvitro.android.domain.repository.wishlist.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitWishListUseCase_Factory implements Factory<InitWishListUseCase> {
  private final Provider<WishListRepository> wishlistRepositoryProvider;

  public InitWishListUseCase_Factory(Provider<WishListRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public InitWishListUseCase get() {
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static InitWishListUseCase_Factory create(
      Provider<WishListRepository> wishlistRepositoryProvider) {
    return new InitWishListUseCase_Factory(wishlistRepositoryProvider);
  }

  /**
   * Skips the provider: callers that already hold a repository build the use case here.
   */
  public static InitWishListUseCase newInstance(WishListRepository wishlistRepository) {
    return new InitWishListUseCase(wishlistRepository);
  }
}
