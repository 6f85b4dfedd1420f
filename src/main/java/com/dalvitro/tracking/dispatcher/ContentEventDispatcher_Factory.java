/*
 * Builds ContentEventDispatcher objects for Dagger from a Context provider. create wraps the
 * provider; get asks it for a Context and hands that to newInstance, which constructs the
 * dispatcher.
 */
package com.dalvitro.tracking.dispatcher;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentEventDispatcher_Factory implements Factory<ContentEventDispatcher> {
  private final Provider<Context> contextProvider;

  public ContentEventDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContentEventDispatcher_Factory create(Provider<Context> contextProvider) {
    return new ContentEventDispatcher_Factory(contextProvider);
  }

  public static ContentEventDispatcher newInstance(Context context) {
    return new ContentEventDispatcher(context);
  }

  @Override
  public ContentEventDispatcher get() {
    // Each call yields a new dispatcher; nothing is cached here.
    return newInstance(contextProvider.get());
  }
}
