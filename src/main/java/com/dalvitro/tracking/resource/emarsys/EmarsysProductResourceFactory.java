package com.dalvitro.tracking.resource.emarsys;

import com.dalvitro.common.content.ContentRepository;

import inject.Factory;
import provider.Provider;
import state.DetailStateSource;

/**
 * Builds an EmarsysProductResource from the adapter, a detail state source and the content
 * repository, storing only the providers.
 */
public final class EmarsysProductResourceFactory implements Factory<EmarsysProductResource> {
  private final Provider<EmarsysAdapter> handlerProvider;

  private final Provider<DetailStateSource> eventProvider;

  private final Provider<ContentRepository> contentProvider;

  public EmarsysProductResourceFactory(Provider<EmarsysAdapter> handlerProvider,
      Provider<DetailStateSource> eventProvider, Provider<ContentRepository> contentProvider) {
    this.handlerProvider = handlerProvider;
    this.eventProvider = eventProvider;
    this.contentProvider = contentProvider;
  }

  public static EmarsysProductResourceFactory create(Provider<EmarsysAdapter> handlerProvider,
      Provider<DetailStateSource> eventProvider, Provider<ContentRepository> contentProvider) {
    return new EmarsysProductResourceFactory(handlerProvider, eventProvider, contentProvider);
  }

  /**
   * Arguments are passed straight to the constructor in this order.
   */
  public static EmarsysProductResource newInstance(EmarsysAdapter handler, DetailStateSource event,
      ContentRepository content) {
    return new EmarsysProductResource(handler, event, content);
  }

  @Override
  public EmarsysProductResource get() {
    // Each call reads the three providers in argument order and creates a new resource.
    return newInstance(handlerProvider.get(), eventProvider.get(), contentProvider.get());
  }
}
