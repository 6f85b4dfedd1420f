/*
 * Builds ImportProductsToCartUseCase for Dagger and feeds it a CartRepository taken from the
 * stored provider each time get runs.
 */
package com.dalvitro.android.domain.usecases.articles;

import com.dalvitro.android.domain.repository.cart.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportProductsToCartUseCase_Factory implements Factory<ImportProductsToCartUseCase> {
    private final Provider<CartRepository> cartRepositoryProvider;

    public ImportProductsToCartUseCase_Factory(Provider<CartRepository> provider) {
        this.cartRepositoryProvider = provider;
    }

    /**
     * Equivalent to the public constructor; both only store the provider and neither resolves it.
     */
    public static ImportProductsToCartUseCase_Factory create(Provider<CartRepository> provider) {
        return new ImportProductsToCartUseCase_Factory(provider);
    }

    public static ImportProductsToCartUseCase newInstance(CartRepository cartRepository) {
        return new ImportProductsToCartUseCase(cartRepository);
    }

    @Override
    public ImportProductsToCartUseCase get() {
        return newInstance(this.cartRepositoryProvider.get());
    }
}
