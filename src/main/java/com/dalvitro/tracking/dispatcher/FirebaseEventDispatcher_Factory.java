/*
 * Builds FirebaseEventDispatcher objects for Dagger from a Context provider. create wraps the
 * provider; get asks it for a Context and hands that to newInstance, which constructs the
 * dispatcher.
 */
package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirebaseEventDispatcher_Factory implements Factory<FirebaseEventDispatcher> {
  private final Provider<Context> contextProvider;

  public FirebaseEventDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FirebaseEventDispatcher_Factory create(Provider<Context> contextProvider) {
    return new FirebaseEventDispatcher_Factory(contextProvider);
  }

  public static FirebaseEventDispatcher newInstance(Context context) {
    return new FirebaseEventDispatcher(context);
  }

  @Override
  public FirebaseEventDispatcher get() {
    // Each call yields a new dispatcher; nothing is cached here.
    return newInstance(contextProvider.get());
  }
}
