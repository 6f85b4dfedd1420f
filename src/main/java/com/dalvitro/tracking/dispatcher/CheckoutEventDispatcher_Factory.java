/*
 * Builds CheckoutEventDispatcher objects for Dagger from a Context provider. create wraps the
 * provider; get asks it for a Context and hands that to newInstance, which constructs the
 * dispatcher.
 */
package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutEventDispatcher_Factory implements Factory<CheckoutEventDispatcher> {
  private final Provider<Context> contextProvider;

  public CheckoutEventDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CheckoutEventDispatcher_Factory create(Provider<Context> contextProvider) {
    return new CheckoutEventDispatcher_Factory(contextProvider);
  }

  public static CheckoutEventDispatcher newInstance(Context context) {
    return new CheckoutEventDispatcher(context);
  }

  @Override
  public CheckoutEventDispatcher get() {
    // Each call yields a new dispatcher; nothing is cached here.
    return newInstance(contextProvider.get());
  }
}
