/*
 * Builds ImportProductsToWishlistUseCase for Dagger and gives it a WishListRepository read from
 * the held provider whenever get is invoked.
 */
package com.dalvitro.android.domain.usecases.articles;

import com.dalvitro.android.domain.repository.wishlist.WishListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportProductsToWishlistUseCase_Factory implements Factory<ImportProductsToWishlistUseCase> {
    /**
     * This field is the factory's only state and is fixed at construction. It is not checked for
     * null here, so a null provider surfaces only when get calls it.
     */
    private final Provider<WishListRepository> wishlistRepositoryProvider;

    public ImportProductsToWishlistUseCase_Factory(Provider<WishListRepository> provider) {
        this.wishlistRepositoryProvider = provider;
    }

    public static ImportProductsToWishlistUseCase_Factory create(Provider<WishListRepository> provider) {
        return new ImportProductsToWishlistUseCase_Factory(provider);
    }

    public static ImportProductsToWishlistUseCase newInstance(WishListRepository wishListRepository) {
        return new ImportProductsToWishlistUseCase(wishListRepository);
    }

    @Override
    public ImportProductsToWishlistUseCase get() {
        return newInstance(this.wishlistRepositoryProvider.get());
    }
}
