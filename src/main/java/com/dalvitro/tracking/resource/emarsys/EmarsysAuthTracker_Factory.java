/*
 * Creates EmarsysAuthTracker instances from an adapter provider, a FilterStateSource provider and
 * a ContentRepository provider. The static create builds the factory, and get resolves the three
 * providers and hands them to newInstance, which calls the tracker constructor with them in the
 * same order.
 */
package com.dalvitro.tracking.resource.emarsys;

import com.dalvitro.common.content.ContentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import state.FilterStateSource;

public final class EmarsysAuthTracker_Factory implements Factory<EmarsysAuthTracker> {
  private final Provider<EmarsysAdapter> handlerProvider;

  private final Provider<FilterStateSource> eventProvider;

  private final Provider<ContentRepository> contentProvider;

  public EmarsysAuthTracker_Factory(Provider<EmarsysAdapter> handlerProvider,
      Provider<FilterStateSource> eventProvider, Provider<ContentRepository> contentProvider) {
    this.handlerProvider = handlerProvider;
    this.eventProvider = eventProvider;
    this.contentProvider = contentProvider;
  }

  public static EmarsysAuthTracker_Factory create(Provider<EmarsysAdapter> handlerProvider,
      Provider<FilterStateSource> eventProvider, Provider<ContentRepository> contentProvider) {
    return new EmarsysAuthTracker_Factory(handlerProvider, eventProvider, contentProvider);
  }

  public static EmarsysAuthTracker newInstance(EmarsysAdapter handler, FilterStateSource event,
      ContentRepository content) {
    return new EmarsysAuthTracker(handler, event, content);
  }

  @Override
  public EmarsysAuthTracker get() {
    // Nothing is cached here, so every call builds a fresh tracker from whatever each provider
    // returns at that moment.
    return newInstance(handlerProvider.get(), eventProvider.get(), contentProvider.get());
  }
}
