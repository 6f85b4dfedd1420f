package com.dalvitro.tracking.resource.emarsys;

import android.content.Context;

import com.dalvitro.common.content.ContentRepository;

import inject.Factory;
import provider.Provider;
import state.ScreenStateSource;

/**
 * Builds an EmarsysEventTracker from four providers. Only the providers are stored, so every get
 * call produces a new tracker.
 */
public final class EmarsysEventTrackerFactory implements Factory<EmarsysEventTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<EmarsysAdapter> handlerProvider;

  private final Provider<ScreenStateSource> eventProvider;

  private final Provider<ContentRepository> contentProvider;

  public EmarsysEventTrackerFactory(Provider<Context> contextProvider,
      Provider<EmarsysAdapter> handlerProvider, Provider<ScreenStateSource> eventProvider,
      Provider<ContentRepository> contentProvider) {
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
    this.eventProvider = eventProvider;
    this.contentProvider = contentProvider;
  }

  public static EmarsysEventTrackerFactory create(Provider<Context> contextProvider,
      Provider<EmarsysAdapter> handlerProvider, Provider<ScreenStateSource> eventProvider,
      Provider<ContentRepository> contentProvider) {
    return new EmarsysEventTrackerFactory(contextProvider, handlerProvider, eventProvider, contentProvider);
  }

  /**
   * Arguments are passed in constructor order; adding a dependency means changing this method, the
   * constructor and get together.
   */
  public static EmarsysEventTracker newInstance(Context context, EmarsysAdapter handler,
      ScreenStateSource event, ContentRepository content) {
    return new EmarsysEventTracker(context, handler, event, content);
  }

  @Override
  public EmarsysEventTracker get() {
    // Java evaluates the arguments left to right, so the providers are read in the order context,
    // handler, event, content, once per call.
    return newInstance(contextProvider.get(), handlerProvider.get(), eventProvider.get(), contentProvider.get());
  }
}
