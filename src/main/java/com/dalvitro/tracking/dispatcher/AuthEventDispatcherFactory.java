package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import inject.Factory;
import provider.Provider;

/**
 * Builds an AuthEventDispatcher from a Context provider and keeps no instance between calls.
 */
public final class AuthEventDispatcherFactory implements Factory<AuthEventDispatcher> {
  private final Provider<Context> contextProvider;

  public AuthEventDispatcherFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AuthEventDispatcherFactory create(Provider<Context> contextProvider) {
    return new AuthEventDispatcherFactory(contextProvider);
  }

  public static AuthEventDispatcher newInstance(Context context) {
    return new AuthEventDispatcher(context);
  }

  @Override
  public AuthEventDispatcher get() {
    // Reads the provider again and creates a new dispatcher on every call.
    return newInstance(contextProvider.get());
  }
}
