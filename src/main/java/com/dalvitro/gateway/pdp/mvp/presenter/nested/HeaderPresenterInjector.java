/*
 * Assigns an RxBus directly to PdpSectionsPresenter's rxBus field, for member injection.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested;

import com.dalvitro.android.data.rxbus.RxBus;

public final class HeaderPresenterInjector {
  public static void injectRxBus(PdpSectionsPresenter instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
