package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import inject.Factory;
import provider.Provider;

/**
 * Builds a FirebaseEventDispatcher from a Context provider and keeps no instance between calls.
 */
public final class FirebaseEventDispatcherFactory implements Factory<FirebaseEventDispatcher> {
  private final Provider<Context> contextProvider;

  public FirebaseEventDispatcherFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FirebaseEventDispatcherFactory create(Provider<Context> contextProvider) {
    return new FirebaseEventDispatcherFactory(contextProvider);
  }

  public static FirebaseEventDispatcher newInstance(Context context) {
    return new FirebaseEventDispatcher(context);
  }

  @Override
  public FirebaseEventDispatcher get() {
    // Reads the provider again and creates a new dispatcher on every call.
    return newInstance(contextProvider.get());
  }
}
