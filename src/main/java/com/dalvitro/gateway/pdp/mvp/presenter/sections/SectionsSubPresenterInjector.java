/*
 * Gives a ShowroomsPresenter its RxBus by assigning the presenter's rxBus field.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.sections;

import com.dalvitro.android.data.rxbus.RxBus;

public final class SectionsSubPresenterInjector {
  public static void injectRxBus(ShowroomsPresenter instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
