package com.dalvitro.gateway.hook;

import com.dalvitro.android.data.rxbus.RxBus;

public final class RxBusHookPresenter_Factory implements hp.e_2<UnauthorizedSessionHook> {
  private final rq.a_2<RxBus> rxBusProvider;

  public RxBusHookPresenter_Factory(rq.a_2<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  public static RxBusHookPresenter_Factory create(rq.a_2<RxBus> rxBusProvider) {
    return new RxBusHookPresenter_Factory(rxBusProvider);
  }

  public static UnauthorizedSessionHook newInstance(RxBus rxBus) {
    return new UnauthorizedSessionHook(rxBus);
  }

  /**
   * Each call builds a separate UnauthorizedSessionHook with the bus read from its source at that
   * moment; nothing is cached here.
   */
  @Override
  public UnauthorizedSessionHook get() {
    return newInstance(rxBusProvider.get());
  }
}
