/*
 * Dagger factory for SearchUseCase. Each get call fetches a repository from the stored provider
 * and returns a newly constructed use case via newInstance, keeping no instance between calls.
 */
package com.dalvitro.android.domain.usecases.search;

import com.dalvitro.android.domain.repository.search.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
    private final Provider<SearchRepository> searchRepositoryProvider;

    public SearchUseCase_Factory(Provider<SearchRepository> provider) {
        this.searchRepositoryProvider = provider;
    }

    public static SearchUseCase_Factory create(Provider<SearchRepository> provider) {
        return new SearchUseCase_Factory(provider);
    }

    /**
     * Constructs directly from a given repository.
     */
    public static SearchUseCase newInstance(SearchRepository searchRepository) {
        return new SearchUseCase(searchRepository);
    }

    @Override
    public SearchUseCase get() {
        return newInstance(this.searchRepositoryProvider.get());
    }
}
