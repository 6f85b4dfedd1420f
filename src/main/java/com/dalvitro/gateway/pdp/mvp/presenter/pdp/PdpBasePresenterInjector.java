/*
 * Gives a ProductGalleryPresenter its RxBus by assigning the presenter's rxBus field directly.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.pdp;

import com.dalvitro.android.data.rxbus.RxBus;

public final class PdpBasePresenterInjector {
  public static void injectRxBus(ProductGalleryPresenter instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
