/*
 * Dagger factory that turns three providers into a WebViewConfigViewModel: get() pulls one value
 * from each provider and passes them to newInstance, which calls the view model's constructor.
 * create is a static alternative to the constructor, and newInstance lets callers that already
 * hold the three values build the view model without providers.
 */
package com.dalvitro.gateway.ui.presentation.screen.webview;

import com.dalvitro.android.domain.usecases.authentication.RefreshTokenUseCase;
import com.dalvitro.gateway.manager.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new WebViewConfigViewModel on every get() and caches no instance.
 */
public final class WebViewPresenterFactory implements Factory<WebViewConfigViewModel> {
    /**
     * Despite its name, this provider supplies the WebViewHeadersFactory that is handed to the
     * view model as its first argument.
     */
    private final Provider<WebViewHeadersFactory> presenterProvider;
    private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;
    private final Provider<LoginManager> authManagerProvider;

    public WebViewPresenterFactory(Provider<WebViewHeadersFactory> presenterProvider,
            Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider, Provider<LoginManager> authManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
        this.authManagerProvider = authManagerProvider;
    }

    public static WebViewPresenterFactory create(Provider<WebViewHeadersFactory> presenterProvider,
            Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider, Provider<LoginManager> authManagerProvider) {
        return new WebViewPresenterFactory(presenterProvider, refreshTokenUseCaseProvider, authManagerProvider);
    }

    public static WebViewConfigViewModel newInstance(WebViewHeadersFactory headersFactory,
            RefreshTokenUseCase refreshTokenUseCase, LoginManager loginManager) {
        return new WebViewConfigViewModel(headersFactory, refreshTokenUseCase, loginManager);
    }

    @Override
    public WebViewConfigViewModel get() {
        // The providers are read on every call, not at construction, in the same order as the
        // constructor's parameters, so the factory itself never holds a dependency instance.
        return newInstance(presenterProvider.get(), refreshTokenUseCaseProvider.get(), authManagerProvider.get());
    }
}
