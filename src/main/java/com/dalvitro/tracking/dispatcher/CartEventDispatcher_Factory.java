/*
 * Builds CartEventDispatcher objects for Dagger from a Context provider. create wraps the
 * provider; get asks it for a Context and hands that to newInstance, which constructs the
 * dispatcher.
 */
package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartEventDispatcher_Factory implements Factory<CartEventDispatcher> {
  private final Provider<Context> contextProvider;

  public CartEventDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CartEventDispatcher_Factory create(Provider<Context> contextProvider) {
    return new CartEventDispatcher_Factory(contextProvider);
  }

  public static CartEventDispatcher newInstance(Context context) {
    return new CartEventDispatcher(context);
  }

  @Override
  public CartEventDispatcher get() {
    // Each call yields a new dispatcher; nothing is cached here.
    return newInstance(contextProvider.get());
  }
}
