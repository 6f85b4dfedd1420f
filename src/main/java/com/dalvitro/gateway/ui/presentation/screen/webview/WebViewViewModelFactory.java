/*
 * Dagger factory for WebViewHeadersFactory: get() reads a Context and a GetUserZipCodeUseCase from
 * its two providers and hands them to newInstance, which calls the constructor, so each call
 * yields a new object.
 */
package com.dalvitro.gateway.ui.presentation.screen.webview;

import android.content.Context;

import com.dalvitro.android.domain.usecases.address.GetUserZipCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModelFactory implements Factory<WebViewHeadersFactory> {
    private final Provider<Context> contextProvider;
    private final Provider<GetUserZipCodeUseCase> zipCodeUseCaseProvider;

    public WebViewViewModelFactory(Provider<Context> contextProvider,
            Provider<GetUserZipCodeUseCase> zipCodeUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.zipCodeUseCaseProvider = zipCodeUseCaseProvider;
    }

    public static WebViewViewModelFactory create(Provider<Context> contextProvider,
            Provider<GetUserZipCodeUseCase> zipCodeUseCaseProvider) {
        return new WebViewViewModelFactory(contextProvider, zipCodeUseCaseProvider);
    }

    public static WebViewHeadersFactory newInstance(Context context, GetUserZipCodeUseCase getUserZipCodeUseCase) {
        return new WebViewHeadersFactory(context, getUserZipCodeUseCase);
    }

    @Override
    public WebViewHeadersFactory get() {
        // The Context is fetched before the zip code use case, matching the constructor's
        // parameter order.
        return newInstance(contextProvider.get(), zipCodeUseCaseProvider.get());
    }
}
