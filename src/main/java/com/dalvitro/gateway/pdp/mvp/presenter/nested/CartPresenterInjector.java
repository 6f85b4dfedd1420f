/*
 * Member-injection helpers that write an RxBus and a CartManager straight into VariationsPresenter
 * fields. The two setters are independent and can be called in either order.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested;

import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.gateway.manager.cart.CartManager;

public final class CartPresenterInjector {
  public static void injectRxBus(VariationsPresenter instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectCartManager(VariationsPresenter instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
