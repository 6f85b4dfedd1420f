/*
 * Assigns an RxBus directly to a PurchasePresenter's rxBus field, for member injection.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested;

import com.dalvitro.android.data.rxbus.RxBus;

public final class BusPresenterInjector {
  public static void injectRxBus(PurchasePresenter instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
