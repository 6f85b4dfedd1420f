/*
 * Builds WishListEventDispatcher objects for Dagger from a Context provider. create wraps the
 * provider; get asks it for a Context and hands that to newInstance, which constructs the
 * dispatcher.
 */
package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WishListEventDispatcher_Factory implements Factory<WishListEventDispatcher> {
  private final Provider<Context> contextProvider;

  public WishListEventDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static WishListEventDispatcher_Factory create(Provider<Context> contextProvider) {
    return new WishListEventDispatcher_Factory(contextProvider);
  }

  public static WishListEventDispatcher newInstance(Context context) {
    return new WishListEventDispatcher(context);
  }

  @Override
  public WishListEventDispatcher get() {
    // Each call yields a new dispatcher; nothing is cached here.
    return newInstance(contextProvider.get());
  }
}
