package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.ArticlesApi;

import hp.e_2;

import rq.a_2;

public final class ArticlesRepositoryImpl_Factory implements e_2<ArticlesRepositoryImpl> {
    private final a_2<ArticlesApi> articlesApiProvider;

    public ArticlesRepositoryImpl_Factory(a_2<ArticlesApi> articlesApiProvider) {
        this.articlesApiProvider = articlesApiProvider;
    }

    @Override
    public ArticlesRepositoryImpl get() {
        // Every call returns a new repository built from the API obtained at that moment.
        return newInstance(articlesApiProvider.get());
    }

    /**
     * A new factory per call, since it holds a source.
     */
    public static ArticlesRepositoryImpl_Factory create(a_2<ArticlesApi> articlesApiProvider) {
        return new ArticlesRepositoryImpl_Factory(articlesApiProvider);
    }

    public static ArticlesRepositoryImpl newInstance(ArticlesApi articlesApi) {
        return new ArticlesRepositoryImpl(articlesApi);
    }
}
