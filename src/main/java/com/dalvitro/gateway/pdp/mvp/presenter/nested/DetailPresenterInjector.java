/*
 * Assigns an RxBus directly to DescriptionPresenter's rxBus field, for member injection.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested;

import com.dalvitro.android.data.rxbus.RxBus;

public final class DetailPresenterInjector {
  public static void injectRxBus(DescriptionPresenter instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
