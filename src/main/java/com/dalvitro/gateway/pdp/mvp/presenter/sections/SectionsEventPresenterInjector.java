/*
 * Sets the RxBus on a ProductInfoPresenter, which keeps it in a field named mRxBus.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.sections;

import com.dalvitro.android.data.rxbus.RxBus;

public final class SectionsEventPresenterInjector {
  public static void injectRxBus(ProductInfoPresenter instance, RxBus rxBus) {
    instance.mRxBus = rxBus;
  }
}
