package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import inject.Factory;
import provider.Provider;

/**
 * Builds a ContentEventDispatcher from a Context provider and keeps no instance between calls.
 */
public final class ContentEventDispatcherFactory implements Factory<ContentEventDispatcher> {
  private final Provider<Context> contextProvider;

  public ContentEventDispatcherFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContentEventDispatcherFactory create(Provider<Context> contextProvider) {
    return new ContentEventDispatcherFactory(contextProvider);
  }

  public static ContentEventDispatcher newInstance(Context context) {
    return new ContentEventDispatcher(context);
  }

  @Override
  public ContentEventDispatcher get() {
    // Reads the provider again and creates a new dispatcher on every call.
    return newInstance(contextProvider.get());
  }
}
