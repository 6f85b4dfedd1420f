package com.dalvitro.gateway.pdp.mvp.presenter.nested;

import com.dalvitro.android.data.rxbus.RxBus;

public final class ListPresenterInjector {
  /**
   * Sets the field directly, so SpecsPresenter.mRxBus cannot be private.
   */
  public static void injectRxBus(SpecsPresenter instance, RxBus rxBus) {
    instance.mRxBus = rxBus;
  }
}
