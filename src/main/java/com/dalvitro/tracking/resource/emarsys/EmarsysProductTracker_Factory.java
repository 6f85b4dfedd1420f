/*
 * Gives dependency injection a way to build EmarsysProductTracker instances. create wraps the
 * three providers, get resolves each of them, and newInstance passes the results to the tracker
 * constructor in the order adapter, detail source, repository.
 */
package com.dalvitro.tracking.resource.emarsys;

import com.dalvitro.common.content.ContentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import state.DetailStateSource;

/**
 * Builds an EmarsysProductTracker from the adapter, a detail state source and the content
 * repository, storing only the providers.
 */
public final class EmarsysProductTracker_Factory implements Factory<EmarsysProductTracker> {
  private final Provider<EmarsysAdapter> handlerProvider;

  private final Provider<DetailStateSource> eventProvider;

  private final Provider<ContentRepository> contentProvider;

  public EmarsysProductTracker_Factory(Provider<EmarsysAdapter> handlerProvider,
      Provider<DetailStateSource> eventProvider, Provider<ContentRepository> contentProvider) {
    this.handlerProvider = handlerProvider;
    this.eventProvider = eventProvider;
    this.contentProvider = contentProvider;
  }

  public static EmarsysProductTracker_Factory create(Provider<EmarsysAdapter> handlerProvider,
      Provider<DetailStateSource> eventProvider, Provider<ContentRepository> contentProvider) {
    return new EmarsysProductTracker_Factory(handlerProvider, eventProvider, contentProvider);
  }

  public static EmarsysProductTracker newInstance(EmarsysAdapter handler, DetailStateSource event,
      ContentRepository content) {
    return new EmarsysProductTracker(handler, event, content);
  }

  @Override
  public EmarsysProductTracker get() {
    // Providers are read on every call rather than at construction, so a tracker receives what
    // each provider returns at that moment, and no tracker is reused between calls.
    return newInstance(handlerProvider.get(), eventProvider.get(), contentProvider.get());
  }
}
