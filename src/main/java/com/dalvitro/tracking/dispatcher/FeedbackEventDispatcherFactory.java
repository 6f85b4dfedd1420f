package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import inject.Factory;
import provider.Provider;

/**
 * Builds a FeedbackEventDispatcher from a Context provider and keeps no instance between calls.
 */
public final class FeedbackEventDispatcherFactory implements Factory<FeedbackEventDispatcher> {
  private final Provider<Context> contextProvider;

  public FeedbackEventDispatcherFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FeedbackEventDispatcherFactory create(Provider<Context> contextProvider) {
    return new FeedbackEventDispatcherFactory(contextProvider);
  }

  public static FeedbackEventDispatcher newInstance(Context context) {
    return new FeedbackEventDispatcher(context);
  }

  @Override
  public FeedbackEventDispatcher get() {
    // Reads the provider again and creates a new dispatcher on every call.
    return newInstance(contextProvider.get());
  }
}
