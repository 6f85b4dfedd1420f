/*
 * Builds FeedbackEventDispatcher objects for Dagger from a Context provider. create wraps the
 * provider; get asks it for a Context and hands that to newInstance, which constructs the
 * dispatcher.
 */
package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackEventDispatcher_Factory implements Factory<FeedbackEventDispatcher> {
  private final Provider<Context> contextProvider;

  public FeedbackEventDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FeedbackEventDispatcher_Factory create(Provider<Context> contextProvider) {
    return new FeedbackEventDispatcher_Factory(contextProvider);
  }

  public static FeedbackEventDispatcher newInstance(Context context) {
    return new FeedbackEventDispatcher(context);
  }

  @Override
  public FeedbackEventDispatcher get() {
    // Each call yields a new dispatcher; nothing is cached here.
    return newInstance(contextProvider.get());
  }
}
