/*
 * Supplies PushTokenSender instances from a Context provider and an EmarsysAdapter provider.
 * create wraps the two providers, get resolves both on each call, and newInstance passes them to
 * the PushTokenSender constructor, so a new sender comes back every time.
 */
package com.dalvitro.tracking.resource.emarsys;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushTokenSender_Factory implements Factory<PushTokenSender> {
  private final Provider<Context> contextProvider;

  private final Provider<EmarsysAdapter> handlerProvider;

  public PushTokenSender_Factory(Provider<Context> contextProvider,
      Provider<EmarsysAdapter> handlerProvider) {
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
  }

  public static PushTokenSender_Factory create(Provider<Context> contextProvider,
      Provider<EmarsysAdapter> handlerProvider) {
    return new PushTokenSender_Factory(contextProvider, handlerProvider);
  }

  public static PushTokenSender newInstance(Context context, EmarsysAdapter handler) {
    return new PushTokenSender(context, handler);
  }

  @Override
  public PushTokenSender get() {
    // The context is resolved before the adapter, matching the constructor order.
    return newInstance(contextProvider.get(), handlerProvider.get());
  }
}
