/*
 * Supplies GetFirebaseConfigUseCase for Dagger from a single RemoteConfigRepository provider,
 * which is read only when get() runs.
 */
package com.dalvitro.android.usecase;

import app.config2.RemoteConfigRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigUseCaseFactory implements Factory<GetFirebaseConfigUseCase> {
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    public ConfigUseCaseFactory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    public static ConfigUseCaseFactory create(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        return new ConfigUseCaseFactory(remoteConfigRepositoryProvider);
    }

    /**
     * Wraps the repository in a new use case on each call, without checking it.
     */
    public static GetFirebaseConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new GetFirebaseConfigUseCase(remoteConfigRepository);
    }

    @Override
    public GetFirebaseConfigUseCase get() {
        // A fresh use case per call; the repository instance comes from the provider's binding.
        return newInstance(this.remoteConfigRepositoryProvider.get());
    }
}
