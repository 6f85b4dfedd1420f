/*
 * Builds RefreshTokenInterceptor objects for Dagger from two providers: one for
 * RefreshTokenUseCase and one for RefreshTokenEventLogger. Each get() call resolves both providers
 * and hands the values to newInstance, which calls the constructor, so each call returns a new
 * interceptor.
 */
package com.dalvitro.android.data.network.interceptor;

import com.dalvitro.android.domain.usecases.authentication.RefreshTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenInterceptor_Factory implements Factory<RefreshTokenInterceptor> {
    private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;
    private final Provider<RefreshTokenEventLogger> refreshTokenEventLoggerProvider;

    /**
     * Stores the providers without resolving them. Argument order here, use case first and logger
     * second, matches the constructor.
     */
    public RefreshTokenInterceptor_Factory(Provider<RefreshTokenUseCase> provider, Provider<RefreshTokenEventLogger> provider2) {
        this.refreshTokenUseCaseProvider = provider;
        this.refreshTokenEventLoggerProvider = provider2;
    }

    public static RefreshTokenInterceptor_Factory create(Provider<RefreshTokenUseCase> provider, Provider<RefreshTokenEventLogger> provider2) {
        return new RefreshTokenInterceptor_Factory(provider, provider2);
    }

    public static RefreshTokenInterceptor newInstance(RefreshTokenUseCase refreshTokenUseCase, RefreshTokenEventLogger refreshTokenEventLogger) {
        return new RefreshTokenInterceptor(refreshTokenUseCase, refreshTokenEventLogger);
    }

    @Override
    public RefreshTokenInterceptor get() {
        // Arguments are evaluated left to right, so the use case is obtained before the logger. If
        // the logger provider comes from RefreshTokenEventLogger_Factory, each call also gets a
        // new logger.
        return newInstance(this.refreshTokenUseCaseProvider.get(), this.refreshTokenEventLoggerProvider.get());
    }
}
