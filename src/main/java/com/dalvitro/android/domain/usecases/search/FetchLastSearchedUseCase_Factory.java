/*
 * Dagger factory for FetchLastSearchedUseCase. Creating the factory only stores the provider; the
 * repository is requested each time get runs, and each call returns a newly constructed use case
 * built by newInstance.
 */
package com.dalvitro.android.domain.usecases.search;

import com.dalvitro.android.domain.repository.search.LastSearchedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchLastSearchedUseCase_Factory implements Factory<FetchLastSearchedUseCase> {
    private final Provider<LastSearchedRepository> lastSearchedRepositoryProvider;

    public FetchLastSearchedUseCase_Factory(Provider<LastSearchedRepository> provider) {
        this.lastSearchedRepositoryProvider = provider;
    }

    public static FetchLastSearchedUseCase_Factory create(Provider<LastSearchedRepository> provider) {
        return new FetchLastSearchedUseCase_Factory(provider);
    }

    /**
     * Direct construction path that bypasses the provider entirely.
     */
    public static FetchLastSearchedUseCase newInstance(LastSearchedRepository lastSearchedRepository) {
        return new FetchLastSearchedUseCase(lastSearchedRepository);
    }

    @Override
    public FetchLastSearchedUseCase get() {
        return newInstance(this.lastSearchedRepositoryProvider.get());
    }
}
