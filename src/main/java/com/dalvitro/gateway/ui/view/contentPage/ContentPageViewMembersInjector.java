/*
 * Static setters that assign six package-visible fields of a ContentPageView, one dependency per
 * method, including its view model factory and wish list repository. They keep no state, so they
 * can run in any order.
 */
package com.dalvitro.gateway.ui.view.contentPage;

import androidx.lifecycle.ViewModelProvider;

import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.android.domain.repository.wishlist.WishListRepository;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.gateway.manager.cart.CartManager;

import app.tracking.EventIntentRouter;

public final class ContentPageViewMembersInjector {
    public static void injectContentRepository(ContentPageView view, ContentRepository contentRepository) {
        // The ContentRepository goes into the field named buildContext.
        view.buildContext = contentRepository;
    }

    public static void injectCartManager(ContentPageView view, CartManager cartManager) {
        view.cartManager = cartManager;
    }

    public static void injectAnalyticsTracker(ContentPageView view, EventIntentRouter analyticsTracker) {
        // The EventIntentRouter, passed as analyticsTracker, is stored in eventTracker.
        view.eventTracker = analyticsTracker;
    }

    public static void injectRxBus(ContentPageView view, RxBus rxBus) {
        view.rxBus = rxBus;
    }

    public static void injectViewModelFactory(ContentPageView view, ViewModelProvider.Factory viewModelFactory) {
        view.viewModelFactory = viewModelFactory;
    }

    public static void injectWishListRepository(ContentPageView view, WishListRepository wishListRepository) {
        view.wishListRepository = wishListRepository;
    }
}
