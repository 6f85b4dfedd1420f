package com.dalvitro.android.domain.usecases.authentication;

import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository;

import di.Factory;
import di.ProviderUtils;

import inject.Provider;

import lazy.LazyProvider;

public final class RefreshTokenUseCase_Factory implements Factory<RefreshTokenUseCase> {
    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    public RefreshTokenUseCase_Factory(Provider<AuthenticationRepository> provider) {
        this.authenticationRepositoryProvider = provider;
    }

    public static RefreshTokenUseCase_Factory create(Provider<AuthenticationRepository> provider) {
        return new RefreshTokenUseCase_Factory(provider);
    }

    /**
     * Takes a LazyProvider rather than the repository, so building the use case does not obtain an
     * AuthenticationRepository.
     */
    public static RefreshTokenUseCase newInstance(LazyProvider<AuthenticationRepository> lazyProvider) {
        return new RefreshTokenUseCase(lazyProvider);
    }

    @Override
    public RefreshTokenUseCase get() {
        // Unlike the other factories, get() does not resolve the repository. The wrapped provider
        // leaves that to the use case.
        return newInstance(ProviderUtils.lazy(this.authenticationRepositoryProvider));
    }
}
