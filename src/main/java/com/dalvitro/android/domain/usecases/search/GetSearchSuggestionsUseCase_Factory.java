/*
 * Dagger factory for GetSearchSuggestionsUseCase. get pulls a suggestions repository from the
 * provider on every call and hands it to newInstance, which constructs a new use case. The factory
 * itself keeps no instance between calls.
 */
package com.dalvitro.android.domain.usecases.search;

import com.dalvitro.android.domain.repository.search.SearchSuggestionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchSuggestionsUseCase_Factory implements Factory<GetSearchSuggestionsUseCase> {
    private final Provider<SearchSuggestionsRepository> searchSuggestionsRepositoryProvider;

    public GetSearchSuggestionsUseCase_Factory(Provider<SearchSuggestionsRepository> provider) {
        this.searchSuggestionsRepositoryProvider = provider;
    }

    public static GetSearchSuggestionsUseCase_Factory create(Provider<SearchSuggestionsRepository> provider) {
        return new GetSearchSuggestionsUseCase_Factory(provider);
    }

    /**
     * Also usable on its own when a repository is already available, with no provider involved.
     */
    public static GetSearchSuggestionsUseCase newInstance(SearchSuggestionsRepository searchSuggestionsRepository) {
        return new GetSearchSuggestionsUseCase(searchSuggestionsRepository);
    }

    @Override
    public GetSearchSuggestionsUseCase get() {
        return newInstance(this.searchSuggestionsRepositoryProvider.get());
    }
}
