/*
 * Dagger factory for AddLastSearchedUseCase. Every get call asks the provider for a repository at
 * that moment and constructs a new use case through newInstance, so two calls give two separate
 * use case objects.
 */
package com.dalvitro.android.domain.usecases.search;

import com.dalvitro.android.domain.repository.search.LastSearchedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLastSearchedUseCase_Factory implements Factory<AddLastSearchedUseCase> {
    private final Provider<LastSearchedRepository> lastSearchedRepositoryProvider;

    public AddLastSearchedUseCase_Factory(Provider<LastSearchedRepository> provider) {
        this.lastSearchedRepositoryProvider = provider;
    }

    public static AddLastSearchedUseCase_Factory create(Provider<LastSearchedRepository> provider) {
        return new AddLastSearchedUseCase_Factory(provider);
    }

    /**
     * Lets callers construct the use case from a repository they already hold.
     */
    public static AddLastSearchedUseCase newInstance(LastSearchedRepository lastSearchedRepository) {
        return new AddLastSearchedUseCase(lastSearchedRepository);
    }

    @Override
    public AddLastSearchedUseCase get() {
        return newInstance(this.lastSearchedRepositoryProvider.get());
    }
}
