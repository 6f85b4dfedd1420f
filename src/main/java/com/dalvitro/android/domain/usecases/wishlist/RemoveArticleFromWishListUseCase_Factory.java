/*
 * Provides RemoveArticleFromWishListUseCase for injection. create() and the public constructor
 * both just wrap a WishListRepository provider. get() resolves that provider once per call and
 * builds a fresh use case with it via newInstance, so two get() calls yield two distinct use case
 * objects.
 */
package com.dalvitro.android.domain.usecases.wishlist;

import com.dalvitro.android.domain.repository.wishlist.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveArticleFromWishListUseCase_Factory implements Factory<RemoveArticleFromWishListUseCase> {
  private final Provider<WishListRepository> wishlistRepositoryProvider;

  public RemoveArticleFromWishListUseCase_Factory(
      Provider<WishListRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public RemoveArticleFromWishListUseCase get() {
    // The repository is requested from the provider here, not when the factory is built.
    return newInstance(wishlistRepositoryProvider.get());
  }

  public static RemoveArticleFromWishListUseCase_Factory create(
      Provider<WishListRepository> wishlistRepositoryProvider) {
    return new RemoveArticleFromWishListUseCase_Factory(wishlistRepositoryProvider);
  }

  public static RemoveArticleFromWishListUseCase newInstance(
      WishListRepository wishlistRepository) {
    return new RemoveArticleFromWishListUseCase(wishlistRepository);
  }
}
