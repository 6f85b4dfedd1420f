package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import inject.Factory;
import provider.Provider;

/**
 * Builds a CartEventDispatcher from a Context provider and keeps no instance between calls.
 */
public final class CartEventDispatcherFactory implements Factory<CartEventDispatcher> {
  private final Provider<Context> contextProvider;

  public CartEventDispatcherFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CartEventDispatcherFactory create(Provider<Context> contextProvider) {
    return new CartEventDispatcherFactory(contextProvider);
  }

  public static CartEventDispatcher newInstance(Context context) {
    return new CartEventDispatcher(context);
  }

  @Override
  public CartEventDispatcher get() {
    // Reads the provider again and creates a new dispatcher on every call.
    return newInstance(contextProvider.get());
  }
}
