/*
 * Provides AlteRiaRepositoryImpl instances for Dagger, combining an AlteRiaApi with an
 * AuthenticationRepository. Both providers are stored at construction and only read inside get(),
 * so no dependency is resolved until a repository is requested.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.AlteRiaApi;
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlteRiaRepositoryImpl_Factory implements Factory<AlteRiaRepositoryImpl> {
    private final Provider<AlteRiaApi> alteRiaApiProvider;
    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    public AlteRiaRepositoryImpl_Factory(Provider<AlteRiaApi> alteRiaApiProvider,
            Provider<AuthenticationRepository> authenticationRepositoryProvider) {
        this.alteRiaApiProvider = alteRiaApiProvider;
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    }

    @Override
    public AlteRiaRepositoryImpl get() {
        // Each call resolves both providers again and builds a new repository; the factory itself
        // caches nothing, so any reuse of the dependencies depends on how the providers are
        // scoped.
        return newInstance(alteRiaApiProvider.get(), authenticationRepositoryProvider.get());
    }

    public static AlteRiaRepositoryImpl_Factory create(Provider<AlteRiaApi> alteRiaApiProvider,
            Provider<AuthenticationRepository> authenticationRepositoryProvider) {
        return new AlteRiaRepositoryImpl_Factory(alteRiaApiProvider, authenticationRepositoryProvider);
    }

    public static AlteRiaRepositoryImpl newInstance(AlteRiaApi alteRiaApi, AuthenticationRepository authenticationRepository) {
        return new AlteRiaRepositoryImpl(alteRiaApi, authenticationRepository);
    }
}
