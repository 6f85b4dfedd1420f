package com.dalvitro.gateway.ui.presentation.screen.pdp.gift;

import com.dalvitro.android.domain.usecases.cart.AddItemToDigitalCartUseCase;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.gateway.manager.webview.link.WebViewPageLinksManager;

import hp.e_2;

/**
 * Builds GiftCardsViewModel instances from three held dependency handles and keeps no view model
 * of its own.
 */
public final class GiftPresenterFactory implements e_2<GiftCardsViewModel> {
    private final rq.a_2<AddItemToDigitalCartUseCase> addItemToDigitalCartUseCase;

    private final rq.a_2<WebViewPageLinksManager> linkHandler;

    private final rq.a_2<ContentRepository> content;

    public GiftPresenterFactory(rq.a_2<AddItemToDigitalCartUseCase> addItemToDigitalCartUseCase,
                                rq.a_2<WebViewPageLinksManager> linkHandler,
                                rq.a_2<ContentRepository> content) {
        this.addItemToDigitalCartUseCase = addItemToDigitalCartUseCase;
        this.linkHandler = linkHandler;
        this.content = content;
    }

    /**
     * Equivalent to calling the constructor with the same three handles.
     */
    public static GiftPresenterFactory create(rq.a_2<AddItemToDigitalCartUseCase> addItemToDigitalCartUseCase,
                                              rq.a_2<WebViewPageLinksManager> linkHandler,
                                              rq.a_2<ContentRepository> content) {
        return new GiftPresenterFactory(addItemToDigitalCartUseCase, linkHandler, content);
    }

    public static GiftCardsViewModel newInstance(
            AddItemToDigitalCartUseCase addItemToDigitalCartUseCase, WebViewPageLinksManager linkHandler,
            ContentRepository content) {
        return new GiftCardsViewModel(addItemToDigitalCartUseCase, linkHandler, content);
    }

    @Override
    public GiftCardsViewModel get() {
        return newInstance(
                addItemToDigitalCartUseCase.get(), linkHandler.get(), content.get());
    }
}
