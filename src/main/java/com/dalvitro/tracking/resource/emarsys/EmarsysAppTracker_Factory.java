/*
 * Supplies EmarsysAppTracker instances to dependency injection by holding four providers and
 * resolving them only when a tracker is requested. create wraps the providers in a factory, and
 * get asks each provider for its value and passes the values to newInstance, which calls the
 * tracker constructor directly.
 */
package com.dalvitro.tracking.resource.emarsys;

import android.content.Context;

import com.dalvitro.common.content.ContentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import state.ScreenStateSource;

/**
 * Builds an EmarsysAppTracker from four providers. Only the providers are stored, so every get
 * call produces a new tracker.
 */
public final class EmarsysAppTracker_Factory implements Factory<EmarsysAppTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<EmarsysAdapter> handlerProvider;

  private final Provider<ScreenStateSource> eventProvider;

  private final Provider<ContentRepository> contentProvider;

  public EmarsysAppTracker_Factory(Provider<Context> contextProvider,
      Provider<EmarsysAdapter> handlerProvider, Provider<ScreenStateSource> eventProvider,
      Provider<ContentRepository> contentProvider) {
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
    this.eventProvider = eventProvider;
    this.contentProvider = contentProvider;
  }

  public static EmarsysAppTracker_Factory create(Provider<Context> contextProvider,
      Provider<EmarsysAdapter> handlerProvider, Provider<ScreenStateSource> eventProvider,
      Provider<ContentRepository> contentProvider) {
    return new EmarsysAppTracker_Factory(contextProvider, handlerProvider, eventProvider, contentProvider);
  }

  public static EmarsysAppTracker newInstance(Context context, EmarsysAdapter handler,
      ScreenStateSource event, ContentRepository content) {
    return new EmarsysAppTracker(context, handler, event, content);
  }

  @Override
  public EmarsysAppTracker get() {
    // Each call resolves all four providers anew, so whether trackers share a context, adapter,
    // screen source or repository depends only on how those providers are scoped. The argument
    // order here must match the constructor's parameter order.
    return newInstance(contextProvider.get(), handlerProvider.get(), eventProvider.get(), contentProvider.get());
  }
}
