/*
 * Builds AuthEventDispatcher objects for Dagger from a Context provider. create wraps the
 * provider; get asks it for a Context and hands that to newInstance, which constructs the
 * dispatcher.
 */
package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthEventDispatcher_Factory implements Factory<AuthEventDispatcher> {
  private final Provider<Context> contextProvider;

  public AuthEventDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AuthEventDispatcher_Factory create(Provider<Context> contextProvider) {
    return new AuthEventDispatcher_Factory(contextProvider);
  }

  public static AuthEventDispatcher newInstance(Context context) {
    return new AuthEventDispatcher(context);
  }

  @Override
  public AuthEventDispatcher get() {
    // Each call yields a new dispatcher; nothing is cached here.
    return newInstance(contextProvider.get());
  }
}
