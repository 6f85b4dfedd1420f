/*
 * Dagger factory that builds a SignedTokenInvalidHook from an RxBus: get() resolves the stored
 * provider and passes it to newInstance, which constructs a new hook on every call.
 */
package com.dalvitro.gateway.hook;

import com.dalvitro.android.data.rxbus.RxBus;

public final class RxBusHook_Factory implements dagger.internal.Factory<SignedTokenInvalidHook> {
  private final javax.inject.Provider<RxBus> rxBusProvider;

  public RxBusHook_Factory(javax.inject.Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  public static RxBusHook_Factory create(javax.inject.Provider<RxBus> rxBusProvider) {
    return new RxBusHook_Factory(rxBusProvider);
  }

  public static SignedTokenInvalidHook newInstance(RxBus rxBus) {
    return new SignedTokenInvalidHook(rxBus);
  }

  @Override
  public SignedTokenInvalidHook get() {
    return newInstance(rxBusProvider.get());
  }
}
