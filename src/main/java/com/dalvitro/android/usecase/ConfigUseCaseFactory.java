package com.dalvitro.android.usecase;

import app.config2.RemoteConfigRepository;

import hp.e_2;
import rq.a_2;

/**
 * Builds GetFirebaseConfigUseCase from a RemoteConfigRepository, which is read only when get()
 * runs, not when the factory is created.
 */
public final class ConfigUseCaseFactory implements e_2<GetFirebaseConfigUseCase> {
    private final a_2<RemoteConfigRepository> remoteConfigRepositoryProvider;

    public ConfigUseCaseFactory(a_2<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    public static ConfigUseCaseFactory create(a_2<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        return new ConfigUseCaseFactory(remoteConfigRepositoryProvider);
    }

    public static GetFirebaseConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new GetFirebaseConfigUseCase(remoteConfigRepository);
    }

    @Override
    public GetFirebaseConfigUseCase get() {
        // No caching: every call constructs a new use case.
        return newInstance(this.remoteConfigRepositoryProvider.get());
    }
}
