/*
 * Builds GetProductsToImportUseCase for Dagger from an ArticlesRepository. The provider is
 * captured by create or by the constructor, and it is only queried inside get.
 */
package com.dalvitro.android.domain.usecases.articles;

import com.dalvitro.android.domain.repository.articles.ArticlesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductsToImportUseCase_Factory implements Factory<GetProductsToImportUseCase> {
    private final Provider<ArticlesRepository> articlesRepositoryProvider;

    public GetProductsToImportUseCase_Factory(Provider<ArticlesRepository> provider) {
        this.articlesRepositoryProvider = provider;
    }

    public static GetProductsToImportUseCase_Factory create(Provider<ArticlesRepository> provider) {
        return new GetProductsToImportUseCase_Factory(provider);
    }

    public static GetProductsToImportUseCase newInstance(ArticlesRepository articlesRepository) {
        return new GetProductsToImportUseCase(articlesRepository);
    }

    /**
     * Each call makes one provider lookup and builds one new use case, and this factory caches
     * nothing.
     */
    @Override
    public GetProductsToImportUseCase get() {
        return newInstance(this.articlesRepositoryProvider.get());
    }
}
