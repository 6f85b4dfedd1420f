/*
 * Fills an AdditionalArticlesPresenter with its event bus, its wish list repository and its event
 * tracker. Each static method assigns one field directly, without checks, so each setter can be
 * called in any order, and a later call overwrites an earlier one.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.sections;

import app.tracking.EventIntentRouter;

import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.android.domain.repository.wishlist.WishListRepository;

public final class SectionsWishListPresenterInjector {
  public static void injectRxBus(AdditionalArticlesPresenter instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectWishListRepository(AdditionalArticlesPresenter instance,
      WishListRepository wishListRepository) {
    instance.wishListRepository = wishListRepository;
  }

  public static void injectEventTracker(AdditionalArticlesPresenter instance,
      EventIntentRouter eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
