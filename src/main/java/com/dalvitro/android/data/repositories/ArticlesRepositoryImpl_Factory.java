/*
 * Supplies ArticlesRepositoryImpl objects for Dagger by resolving the stored ArticlesApi provider
 * inside get() and passing the result to newInstance(), which wraps it in a new repository on each
 * call.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.ArticlesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlesRepositoryImpl_Factory implements Factory<ArticlesRepositoryImpl> {
    private final Provider<ArticlesApi> articlesApiProvider;

    public ArticlesRepositoryImpl_Factory(Provider<ArticlesApi> articlesApiProvider) {
        this.articlesApiProvider = articlesApiProvider;
    }

    @Override
    public ArticlesRepositoryImpl get() {
        return newInstance(articlesApiProvider.get());
    }

    /**
     * Returns a new factory on every call, since each one holds its own provider reference.
     */
    public static ArticlesRepositoryImpl_Factory create(Provider<ArticlesApi> articlesApiProvider) {
        return new ArticlesRepositoryImpl_Factory(articlesApiProvider);
    }

    public static ArticlesRepositoryImpl newInstance(ArticlesApi articlesApi) {
        return new ArticlesRepositoryImpl(articlesApi);
    }
}
