/*
 * Supplies UpdateAlteRiaInfoUseCase instances to Dagger through the Factory interface. The static
 * create method and the constructor both wrap a repository provider. On each call, get takes a
 * repository from that provider and hands it to newInstance, which calls the use case constructor.
 * A caller that already holds a repository can call newInstance directly and skip the provider
 * entirely.
 */
package com.dalvitro.android.domain.usecases.accounts;

import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UpdateAlteRiaInfoUseCase from an AuthenticationRepository provider. The provider is only
 * stored here and is not resolved.
 */
public final class UpdateAlteRiaInfoUseCase_Factory implements Factory<UpdateAlteRiaInfoUseCase> {
    private final Provider<AuthenticationRepository> repositoryProvider;

    public UpdateAlteRiaInfoUseCase_Factory(Provider<AuthenticationRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static UpdateAlteRiaInfoUseCase_Factory create(Provider<AuthenticationRepository> provider) {
        return new UpdateAlteRiaInfoUseCase_Factory(provider);
    }

    public static UpdateAlteRiaInfoUseCase newInstance(AuthenticationRepository authenticationRepository) {
        return new UpdateAlteRiaInfoUseCase(authenticationRepository);
    }

    /**
     * The provider is asked again on every call, so each new use case receives whatever repository
     * the provider yields at that moment.
     */
    @Override
    public UpdateAlteRiaInfoUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
