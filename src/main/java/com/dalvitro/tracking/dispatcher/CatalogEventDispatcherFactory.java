package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import inject.Factory;
import provider.Provider;

/**
 * Builds a CatalogEventDispatcher from a Context provider and keeps no instance between calls.
 */
public final class CatalogEventDispatcherFactory implements Factory<CatalogEventDispatcher> {
  private final Provider<Context> contextProvider;

  public CatalogEventDispatcherFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CatalogEventDispatcherFactory create(Provider<Context> contextProvider) {
    return new CatalogEventDispatcherFactory(contextProvider);
  }

  public static CatalogEventDispatcher newInstance(Context context) {
    return new CatalogEventDispatcher(context);
  }

  @Override
  public CatalogEventDispatcher get() {
    // Reads the provider again and creates a new dispatcher on every call.
    return newInstance(contextProvider.get());
  }
}
