package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import inject.Factory;
import provider.Provider;

/**
 * Builds an AppEventDispatcher from a Context provider and keeps no instance between calls.
 */
public final class AppEventDispatcherFactory implements Factory<AppEventDispatcher> {
  private final Provider<Context> contextProvider;

  public AppEventDispatcherFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppEventDispatcherFactory create(Provider<Context> contextProvider) {
    return new AppEventDispatcherFactory(contextProvider);
  }

  public static AppEventDispatcher newInstance(Context context) {
    return new AppEventDispatcher(context);
  }

  @Override
  public AppEventDispatcher get() {
    // Reads the provider again and creates a new dispatcher on every call.
    return newInstance(contextProvider.get());
  }
}
