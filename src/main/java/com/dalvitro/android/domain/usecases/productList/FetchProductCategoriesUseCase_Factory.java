/*
 * Dagger factory for FetchProductCategoriesUseCase. Each get reads a repository from the stored
 * provider and builds a fresh use case through newInstance. Nothing is cached here, and the
 * repository is resolved only when get runs.
 */
package com.dalvitro.android.domain.usecases.productList;

import com.dalvitro.android.domain.repository.productList.ProductListsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchProductCategoriesUseCase_Factory implements Factory<FetchProductCategoriesUseCase> {
    private final Provider<ProductListsRepository> productListsRepositoryProvider;

    public FetchProductCategoriesUseCase_Factory(Provider<ProductListsRepository> provider) {
        this.productListsRepositoryProvider = provider;
    }

    public static FetchProductCategoriesUseCase_Factory create(Provider<ProductListsRepository> provider) {
        return new FetchProductCategoriesUseCase_Factory(provider);
    }

    /**
     * Builds straight from a repository without any provider.
     */
    public static FetchProductCategoriesUseCase newInstance(ProductListsRepository productListsRepository) {
        return new FetchProductCategoriesUseCase(productListsRepository);
    }

    @Override
    public FetchProductCategoriesUseCase get() {
        return newInstance(this.productListsRepositoryProvider.get());
    }
}
