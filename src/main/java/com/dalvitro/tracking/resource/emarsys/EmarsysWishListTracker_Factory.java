/*
 * Supplies EmarsysWishListTracker instances from an adapter, a screen state source, a content
 * state source and the content repository. Only the providers are stored. create wraps them, get
 * resolves each one, and newInstance calls the tracker constructor with the results.
 */
package com.dalvitro.tracking.resource.emarsys;

import com.dalvitro.common.content.ContentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import state.ContentStateSource;
import state.ScreenStateSource;

public final class EmarsysWishListTracker_Factory implements Factory<EmarsysWishListTracker> {
  private final Provider<EmarsysAdapter> handlerProvider;

  private final Provider<ScreenStateSource> eventProvider;

  /**
   * Holds the ContentStateSource, a different type from the ScreenStateSource in eventProvider;
   * newInstance takes the screen source before the content source.
   */
  private final Provider<ContentStateSource> eventProvider2;

  private final Provider<ContentRepository> contentProvider;

  public EmarsysWishListTracker_Factory(Provider<EmarsysAdapter> handlerProvider,
      Provider<ScreenStateSource> eventProvider, Provider<ContentStateSource> eventProvider2,
      Provider<ContentRepository> contentProvider) {
    this.handlerProvider = handlerProvider;
    this.eventProvider = eventProvider;
    this.eventProvider2 = eventProvider2;
    this.contentProvider = contentProvider;
  }

  public static EmarsysWishListTracker_Factory create(Provider<EmarsysAdapter> handlerProvider,
      Provider<ScreenStateSource> eventProvider, Provider<ContentStateSource> eventProvider2,
      Provider<ContentRepository> contentProvider) {
    return new EmarsysWishListTracker_Factory(handlerProvider, eventProvider, eventProvider2, contentProvider);
  }

  public static EmarsysWishListTracker newInstance(EmarsysAdapter handler, ScreenStateSource event,
      ContentStateSource event2, ContentRepository content) {
    return new EmarsysWishListTracker(handler, event, event2, content);
  }

  @Override
  public EmarsysWishListTracker get() {
    // Every call resolves all four providers again and returns a new tracker, so any sharing
    // depends on the providers' own scoping.
    return newInstance(handlerProvider.get(), eventProvider.get(), eventProvider2.get(), contentProvider.get());
  }
}
