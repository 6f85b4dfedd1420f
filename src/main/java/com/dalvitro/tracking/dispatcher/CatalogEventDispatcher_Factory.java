/*
 * Builds CatalogEventDispatcher objects for Dagger from a Context provider. create wraps the
 * provider; get asks it for a Context and hands that to newInstance, which constructs the
 * dispatcher.
 */
package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CatalogEventDispatcher_Factory implements Factory<CatalogEventDispatcher> {
  private final Provider<Context> contextProvider;

  public CatalogEventDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CatalogEventDispatcher_Factory create(Provider<Context> contextProvider) {
    return new CatalogEventDispatcher_Factory(contextProvider);
  }

  public static CatalogEventDispatcher newInstance(Context context) {
    return new CatalogEventDispatcher(context);
  }

  @Override
  public CatalogEventDispatcher get() {
    // Each call yields a new dispatcher; nothing is cached here.
    return newInstance(contextProvider.get());
  }
}
