package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import inject.Factory;
import provider.Provider;

/**
 * Builds a ProductEventDispatcher from a Context provider and keeps no instance between calls.
 */
public final class ProductEventDispatcherFactory implements Factory<ProductEventDispatcher> {
  private final Provider<Context> contextProvider;

  public ProductEventDispatcherFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ProductEventDispatcherFactory create(Provider<Context> contextProvider) {
    return new ProductEventDispatcherFactory(contextProvider);
  }

  public static ProductEventDispatcher newInstance(Context context) {
    return new ProductEventDispatcher(context);
  }

  @Override
  public ProductEventDispatcher get() {
    // Reads the provider again and creates a new dispatcher on every call.
    return newInstance(contextProvider.get());
  }
}
