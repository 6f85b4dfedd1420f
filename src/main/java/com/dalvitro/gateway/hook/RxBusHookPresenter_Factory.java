/*
 * Dagger factory that builds an UnauthorizedSessionHook from an RxBus: get() resolves the stored
 * RxBus provider and passes it to newInstance, which constructs a new hook on every call.
 */
package com.dalvitro.gateway.hook;

import com.dalvitro.android.data.rxbus.RxBus;

public final class RxBusHookPresenter_Factory implements dagger.internal.Factory<UnauthorizedSessionHook> {
  private final javax.inject.Provider<RxBus> rxBusProvider;

  public RxBusHookPresenter_Factory(javax.inject.Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  public static RxBusHookPresenter_Factory create(javax.inject.Provider<RxBus> rxBusProvider) {
    return new RxBusHookPresenter_Factory(rxBusProvider);
  }

  public static UnauthorizedSessionHook newInstance(RxBus rxBus) {
    return new UnauthorizedSessionHook(rxBus);
  }

  @Override
  public UnauthorizedSessionHook get() {
    return newInstance(rxBusProvider.get());
  }
}
