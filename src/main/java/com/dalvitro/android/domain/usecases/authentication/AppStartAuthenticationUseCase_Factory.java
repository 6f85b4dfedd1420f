/*
 * Supplies AppStartAuthenticationUseCase to Dagger. It constructs the use case with an
 * AuthenticationRepository resolved from the stored provider when get is called, not when the
 * factory is made.
 */
package com.dalvitro.android.domain.usecases.authentication;

import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStartAuthenticationUseCase_Factory implements Factory<AppStartAuthenticationUseCase> {
    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    public AppStartAuthenticationUseCase_Factory(Provider<AuthenticationRepository> provider) {
        this.authenticationRepositoryProvider = provider;
    }

    public static AppStartAuthenticationUseCase_Factory create(Provider<AuthenticationRepository> provider) {
        return new AppStartAuthenticationUseCase_Factory(provider);
    }

    public static AppStartAuthenticationUseCase newInstance(AuthenticationRepository authenticationRepository) {
        return new AppStartAuthenticationUseCase(authenticationRepository);
    }

    /**
     * The repository is resolved eagerly here, unlike in the refresh-token factory, so every get
     * call obtains an AuthenticationRepository before the use case exists.
     */
    @Override
    public AppStartAuthenticationUseCase get() {
        return newInstance(this.authenticationRepositoryProvider.get());
    }
}
