/*
 * Static setters that write dependencies straight into package-visible fields of a
 * SpecialLinksHandler, one field per method; they keep no state of their own, so they can be
 * called in any order.
 */
package com.dalvitro.gateway.ui.presentation.screen.webview;

import com.dalvitro.android.domain.usecases.mapping.GetUrlMappingTargetUseCase;
import com.dalvitro.gateway.manager.cart.CartManager;

public final class WebViewDependencyInjector {
    public static void injectCartManager(SpecialLinksHandler handler, CartManager cartManager) {
        handler.cartManager = cartManager;
    }

    public static void injectRequestHandler(SpecialLinksHandler handler, ExternalDomainDetector requestHandler) {
        handler.externalHome24DomainDetector = requestHandler;
    }

    /**
     * The mapping use case is stored in the field named getContentPageUseCase.
     */
    public static void injectUrlMappingTargetUseCase(SpecialLinksHandler handler,
            GetUrlMappingTargetUseCase urlMappingTargetUseCase) {
        handler.getContentPageUseCase = urlMappingTargetUseCase;
    }
}
