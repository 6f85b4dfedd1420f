/*
 * Builds FetchWishListUseCase objects on demand for dependency injection. The constructor or
 * create() stores a provider of WishListRepository; get() asks that provider for a repository at
 * call time and hands it to newInstance, which callers can also use directly when they already
 * hold a repository.
 */
package com.dalvitro.android.domain.usecases.wishlist;

import com.dalvitro.android.domain.repository.wishlist.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchWishListUseCase_Factory implements Factory<FetchWishListUseCase> {
  private final Provider<WishListRepository> wishlistRepositoryProvider;

  public FetchWishListUseCase_Factory(Provider<WishListRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public FetchWishListUseCase get() {
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static FetchWishListUseCase_Factory create(
      Provider<WishListRepository> wishlistRepositoryProvider) {
    return new FetchWishListUseCase_Factory(wishlistRepositoryProvider);
  }

  public static FetchWishListUseCase newInstance(WishListRepository wishlistRepository) {
    return new FetchWishListUseCase(wishlistRepository);
  }
}
