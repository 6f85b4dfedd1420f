/*
 * Builds RefreshTokenUseCase for Dagger with lazy access to its AuthenticationRepository. The get
 * method wraps the stored provider in a Lazy instead of resolving it, and newInstance passes that
 * Lazy to the constructor.
 */
package com.dalvitro.android.domain.usecases.authentication;

import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import dagger.Lazy;

public final class RefreshTokenUseCase_Factory implements Factory<RefreshTokenUseCase> {
    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    public RefreshTokenUseCase_Factory(Provider<AuthenticationRepository> provider) {
        this.authenticationRepositoryProvider = provider;
    }

    public static RefreshTokenUseCase_Factory create(Provider<AuthenticationRepository> provider) {
        return new RefreshTokenUseCase_Factory(provider);
    }

    /**
     * Takes a Lazy rather than the repository, so building the use case does not obtain an
     * AuthenticationRepository.
     */
    public static RefreshTokenUseCase newInstance(Lazy<AuthenticationRepository> lazyProvider) {
        return new RefreshTokenUseCase(lazyProvider);
    }

    @Override
    public RefreshTokenUseCase get() {
        // DoubleCheck.lazy resolves the provider on the first Lazy.get call and returns that same
        // repository on every later call, with thread-safe initialization. Each
        // RefreshTokenUseCase receives its own Lazy.
        return newInstance(DoubleCheck.lazy(this.authenticationRepositoryProvider));
    }
}
