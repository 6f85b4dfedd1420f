/*
 * Supplies FetchCurrentWishListUseCase instances for injection: each get() call pulls a
 * WishListRepository from the held provider and passes it to the use case constructor through
 * newInstance. The factory keeps no other state, so whether use cases share a repository depends
 * on how that provider is scoped.
 */
package com.dalvitro.android.domain.usecases.wishlist;

import com.dalvitro.android.domain.repository.wishlist.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCurrentWishListUseCase_Factory implements Factory<FetchCurrentWishListUseCase> {
  private final Provider<WishListRepository> wishlistRepositoryProvider;

  public FetchCurrentWishListUseCase_Factory(
      Provider<WishListRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public FetchCurrentWishListUseCase get() {
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static FetchCurrentWishListUseCase_Factory create(
      Provider<WishListRepository> wishlistRepositoryProvider) {
    return new FetchCurrentWishListUseCase_Factory(wishlistRepositoryProvider);
  }

  public static FetchCurrentWishListUseCase newInstance(WishListRepository wishlistRepository) {
    return new FetchCurrentWishListUseCase(wishlistRepository);
  }
}
