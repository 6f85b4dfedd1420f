/*
 * Produces IsUserLoggedInUseCase for Dagger around an AuthenticationRepository that is read from
 * the stored provider inside get.
 */
package com.dalvitro.android.domain.usecases.authentication;

import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserLoggedInUseCase_Factory implements Factory<IsUserLoggedInUseCase> {
    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    public IsUserLoggedInUseCase_Factory(Provider<AuthenticationRepository> provider) {
        this.authenticationRepositoryProvider = provider;
    }

    public static IsUserLoggedInUseCase_Factory create(Provider<AuthenticationRepository> provider) {
        return new IsUserLoggedInUseCase_Factory(provider);
    }

    /**
     * Takes the repository itself, not a provider, so a caller holding one can build the use case
     * without going through Dagger at all.
     */
    public static IsUserLoggedInUseCase newInstance(AuthenticationRepository authenticationRepository) {
        return new IsUserLoggedInUseCase(authenticationRepository);
    }

    @Override
    public IsUserLoggedInUseCase get() {
        return newInstance(this.authenticationRepositoryProvider.get());
    }
}
