/*
 * Fills in the collaborators of a PdpPresenter before it is used: the event bus, the article use
 * case, cart and content access, event tracking and two helper services. Each static method only
 * assigns one field on the instance, with no checks and no reads of other fields. A null argument
 * therefore leaves that field null, and a repeated call keeps the last value. Several setters
 * write to fields whose names differ from the parameter type, so a maintainer should match them by
 * the assignment rather than the method name.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.pdp;

import analytics.AnalyticsModule;

import app.ui.DeferredServiceHolder;

import app.tracking.EventIntentRouter;

import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.android.domain.usecases.pdp.GetPdpArticleUseCase;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.gateway.manager.cart.CartManager;

public final class PdpArticlePresenterInjector {
    public static void injectRxBus(PdpPresenter instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }

    public static void injectGetPdpArticleUseCase(PdpPresenter instance, GetPdpArticleUseCase getPdpArticleUseCase) {
        instance.getPdpArticleUseCase = getPdpArticleUseCase;
    }

    public static void injectCartManager(PdpPresenter instance, CartManager cartManager) {
        instance.cartManager = cartManager;
    }

    public static void injectEventTracker(PdpPresenter instance, EventIntentRouter eventTracker) {
        instance.eventTracker = eventTracker;
    }

    /**
     * The DeferredServiceHolder is kept in the field named disposables.
     */
    public static void injectDisposables(PdpPresenter instance, DeferredServiceHolder disposables) {
        instance.disposables = disposables;
    }

    /**
     * The AnalyticsModule argument is stored in the presenter's connectivityChecker field.
     */
    public static void injectConnectivityChecker(PdpPresenter instance, AnalyticsModule connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }

    /**
     * The ContentRepository goes into the field named contentManager, even though the method is
     * called injectContent.
     */
    public static void injectContent(PdpPresenter instance, ContentRepository contentManager) {
        instance.contentManager = contentManager;
    }
}
