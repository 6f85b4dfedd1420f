package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import inject.Factory;
import provider.Provider;

/**
 * Builds a CheckoutEventDispatcher from a Context provider and keeps no instance between calls.
 */
public final class CheckoutEventDispatcherFactory implements Factory<CheckoutEventDispatcher> {
  private final Provider<Context> contextProvider;

  public CheckoutEventDispatcherFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CheckoutEventDispatcherFactory create(Provider<Context> contextProvider) {
    return new CheckoutEventDispatcherFactory(contextProvider);
  }

  public static CheckoutEventDispatcher newInstance(Context context) {
    return new CheckoutEventDispatcher(context);
  }

  @Override
  public CheckoutEventDispatcher get() {
    // Reads the provider again and creates a new dispatcher on every call.
    return newInstance(contextProvider.get());
  }
}
