/*
 * Produces LoginUseCase for Dagger and passes it an AuthenticationRepository that get pulls from
 * the stored provider.
 */
package com.dalvitro.android.domain.usecases.authentication;

import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    public LoginUseCase_Factory(Provider<AuthenticationRepository> provider) {
        this.authenticationRepositoryProvider = provider;
    }

    public static LoginUseCase_Factory create(Provider<AuthenticationRepository> provider) {
        return new LoginUseCase_Factory(provider);
    }

    public static LoginUseCase newInstance(AuthenticationRepository authenticationRepository) {
        return new LoginUseCase(authenticationRepository);
    }

    /**
     * A new LoginUseCase is built per call, each from a fresh provider lookup, and nothing is kept
     * between calls.
     */
    @Override
    public LoginUseCase get() {
        return newInstance(this.authenticationRepositoryProvider.get());
    }
}
