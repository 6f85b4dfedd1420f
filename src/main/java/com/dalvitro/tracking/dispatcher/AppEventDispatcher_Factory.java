/*
 * Builds AppEventDispatcher objects for Dagger from a Context provider. create wraps the provider;
 * get asks it for a Context and hands that to newInstance, which constructs the dispatcher.
 */
package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppEventDispatcher_Factory implements Factory<AppEventDispatcher> {
  private final Provider<Context> contextProvider;

  public AppEventDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppEventDispatcher_Factory create(Provider<Context> contextProvider) {
    return new AppEventDispatcher_Factory(contextProvider);
  }

  public static AppEventDispatcher newInstance(Context context) {
    return new AppEventDispatcher(context);
  }

  @Override
  public AppEventDispatcher get() {
    // Each call yields a new dispatcher; nothing is cached here.
    return newInstance(contextProvider.get());
  }
}
