package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import inject.Factory;
import provider.Provider;

/**
 * Builds a WishListEventDispatcher from a Context provider and keeps no instance between calls.
 */
public final class WishListEventDispatcherFactory implements Factory<WishListEventDispatcher> {
  private final Provider<Context> contextProvider;

  public WishListEventDispatcherFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static WishListEventDispatcherFactory create(Provider<Context> contextProvider) {
    return new WishListEventDispatcherFactory(contextProvider);
  }

  public static WishListEventDispatcher newInstance(Context context) {
    return new WishListEventDispatcher(context);
  }

  @Override
  public WishListEventDispatcher get() {
    // Reads the provider again and creates a new dispatcher on every call.
    return newInstance(contextProvider.get());
  }
}
