/*
 * Builds VoucherEventDispatcher objects for Dagger from a Context provider. create wraps the
 * provider; get asks it for a Context and hands that to newInstance, which constructs the
 * dispatcher.
 */
package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoucherEventDispatcher_Factory implements Factory<VoucherEventDispatcher> {
  private final Provider<Context> contextProvider;

  public VoucherEventDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static VoucherEventDispatcher_Factory create(Provider<Context> contextProvider) {
    return new VoucherEventDispatcher_Factory(contextProvider);
  }

  public static VoucherEventDispatcher newInstance(Context context) {
    return new VoucherEventDispatcher(context);
  }

  @Override
  public VoucherEventDispatcher get() {
    // Each call yields a new dispatcher; nothing is cached here.
    return newInstance(contextProvider.get());
  }
}
