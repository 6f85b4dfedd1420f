/*
 * Member-injection helpers that assign a CartManager and an RxBus directly to SharePresenter
 * fields, and each setter writes just its own field.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested;

import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.gateway.manager.cart.CartManager;

public final class ViewPresenterInjector {
  public static void injectCartManager(SharePresenter instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectRxBus(SharePresenter instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
