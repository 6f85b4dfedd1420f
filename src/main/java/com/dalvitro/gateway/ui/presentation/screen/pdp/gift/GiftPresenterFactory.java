/*
 * Builds a GiftCardsViewModel for Dagger from three injected providers: the digital-cart use case,
 * the web-view link manager and the content repository. The constructor and the static create only
 * store the providers. Each call to get pulls one instance from every provider and hands them, in
 * that fixed order, to the static newInstance, which calls the view-model constructor. Every get
 * therefore yields a separate view model, while whether its dependencies are shared depends on how
 * the providers are scoped.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.gift;

import com.dalvitro.android.domain.usecases.cart.AddItemToDigitalCartUseCase;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.gateway.manager.webview.link.WebViewPageLinksManager;

import dagger.internal.Factory;

public final class GiftPresenterFactory implements Factory<GiftCardsViewModel> {
    private final javax.inject.Provider<AddItemToDigitalCartUseCase> addItemToDigitalCartUseCase;

    private final javax.inject.Provider<WebViewPageLinksManager> linkHandler;

    private final javax.inject.Provider<ContentRepository> content;

    public GiftPresenterFactory(javax.inject.Provider<AddItemToDigitalCartUseCase> addItemToDigitalCartUseCase,
                                javax.inject.Provider<WebViewPageLinksManager> linkHandler,
                                javax.inject.Provider<ContentRepository> content) {
        this.addItemToDigitalCartUseCase = addItemToDigitalCartUseCase;
        this.linkHandler = linkHandler;
        this.content = content;
    }

    public static GiftPresenterFactory create(javax.inject.Provider<AddItemToDigitalCartUseCase> addItemToDigitalCartUseCase,
                                              javax.inject.Provider<WebViewPageLinksManager> linkHandler,
                                              javax.inject.Provider<ContentRepository> content) {
        return new GiftPresenterFactory(addItemToDigitalCartUseCase, linkHandler, content);
    }

    public static GiftCardsViewModel newInstance(
            AddItemToDigitalCartUseCase addItemToDigitalCartUseCase, WebViewPageLinksManager linkHandler,
            ContentRepository content) {
        return new GiftCardsViewModel(addItemToDigitalCartUseCase, linkHandler, content);
    }

    @Override
    public GiftCardsViewModel get() {
        // Providers are asked for values only here and not when the factory is built, so each get
        // receives whatever the providers supply at that moment.
        return newInstance(
                addItemToDigitalCartUseCase.get(), linkHandler.get(), content.get());
    }
}
