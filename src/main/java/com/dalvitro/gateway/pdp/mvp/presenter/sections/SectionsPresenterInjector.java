/*
 * Gives an AccessoriesSectionPresenter its event bus, held in mRxBus, and its EventIntentRouter,
 * held in eventTracker. The two setters are independent of each other.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.sections;

import app.tracking.EventIntentRouter;

import com.dalvitro.android.data.rxbus.RxBus;

public final class SectionsPresenterInjector {
  public static void injectRxBus(AccessoriesSectionPresenter instance, RxBus rxBus) {
    instance.mRxBus = rxBus;
  }

  public static void injectEventTracker(AccessoriesSectionPresenter instance,
      EventIntentRouter eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
