/*
 * Produces LoginWithThirdPartyUseCase for Dagger. Like the plain login factory, it resolves an
 * AuthenticationRepository from the stored provider inside get and passes it through newInstance.
 */
package com.dalvitro.android.domain.usecases.authentication;

import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithThirdPartyUseCase_Factory implements Factory<LoginWithThirdPartyUseCase> {
    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    public LoginWithThirdPartyUseCase_Factory(Provider<AuthenticationRepository> provider) {
        this.authenticationRepositoryProvider = provider;
    }

    public static LoginWithThirdPartyUseCase_Factory create(Provider<AuthenticationRepository> provider) {
        return new LoginWithThirdPartyUseCase_Factory(provider);
    }

    public static LoginWithThirdPartyUseCase newInstance(AuthenticationRepository authenticationRepository) {
        return new LoginWithThirdPartyUseCase(authenticationRepository);
    }

    /**
     * The provider lookup happens here, not in create, so a provider that throws does so only when
     * a use case is requested.
     */
    @Override
    public LoginWithThirdPartyUseCase get() {
        return newInstance(this.authenticationRepositoryProvider.get());
    }
}
