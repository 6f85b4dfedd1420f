package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import inject.Factory;
import provider.Provider;

/**
 * Builds a VoucherEventDispatcher from a Context provider and keeps no instance between calls.
 */
public final class VoucherEventDispatcherFactory implements Factory<VoucherEventDispatcher> {
  private final Provider<Context> contextProvider;

  public VoucherEventDispatcherFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static VoucherEventDispatcherFactory create(Provider<Context> contextProvider) {
    return new VoucherEventDispatcherFactory(contextProvider);
  }

  public static VoucherEventDispatcher newInstance(Context context) {
    return new VoucherEventDispatcher(context);
  }

  @Override
  public VoucherEventDispatcher get() {
    // Reads the provider again and creates a new dispatcher on every call.
    return newInstance(contextProvider.get());
  }
}
