/*
 * Produces LogoutUseCase for Dagger and hands it an AuthenticationRepository resolved from the
 * stored provider each time get runs.
 */
package com.dalvitro.android.domain.usecases.authentication;

import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    public LogoutUseCase_Factory(Provider<AuthenticationRepository> provider) {
        this.authenticationRepositoryProvider = provider;
    }

    public static LogoutUseCase_Factory create(Provider<AuthenticationRepository> provider) {
        return new LogoutUseCase_Factory(provider);
    }

    /**
     * Bypasses the provider, which is useful when a caller already holds a repository instance,
     * and get reuses this same path.
     */
    public static LogoutUseCase newInstance(AuthenticationRepository authenticationRepository) {
        return new LogoutUseCase(authenticationRepository);
    }

    @Override
    public LogoutUseCase get() {
        return newInstance(this.authenticationRepositoryProvider.get());
    }
}
