/*
 * Builds ProductEventDispatcher objects for Dagger from a Context provider. create wraps the
 * provider; get asks it for a Context and hands that to newInstance, which constructs the
 * dispatcher.
 */
package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductEventDispatcher_Factory implements Factory<ProductEventDispatcher> {
  private final Provider<Context> contextProvider;

  public ProductEventDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ProductEventDispatcher_Factory create(Provider<Context> contextProvider) {
    return new ProductEventDispatcher_Factory(contextProvider);
  }

  public static ProductEventDispatcher newInstance(Context context) {
    return new ProductEventDispatcher(context);
  }

  @Override
  public ProductEventDispatcher get() {
    // Each call yields a new dispatcher; nothing is cached here.
    return newInstance(contextProvider.get());
  }
}
