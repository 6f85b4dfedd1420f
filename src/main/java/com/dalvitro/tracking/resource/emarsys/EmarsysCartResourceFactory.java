package com.dalvitro.tracking.resource.emarsys;

import com.dalvitro.common.content.ContentRepository;

import inject.Factory;
import provider.Provider;
import state.ItemStateSource;
import state.ScreenStateSource;

/**
 * Builds an EmarsysCartResource from four providers. Two of them are different state sources:
 * screen first, then item.
 */
public final class EmarsysCartResourceFactory implements Factory<EmarsysCartResource> {
  private final Provider<EmarsysAdapter> handlerProvider;

  private final Provider<ScreenStateSource> eventProvider;

  private final Provider<ItemStateSource> eventProvider2;

  private final Provider<ContentRepository> contentProvider;

  public EmarsysCartResourceFactory(Provider<EmarsysAdapter> handlerProvider,
      Provider<ScreenStateSource> eventProvider, Provider<ItemStateSource> eventProvider2,
      Provider<ContentRepository> contentProvider) {
    this.handlerProvider = handlerProvider;
    this.eventProvider = eventProvider;
    this.eventProvider2 = eventProvider2;
    this.contentProvider = contentProvider;
  }

  public static EmarsysCartResourceFactory create(Provider<EmarsysAdapter> handlerProvider,
      Provider<ScreenStateSource> eventProvider, Provider<ItemStateSource> eventProvider2,
      Provider<ContentRepository> contentProvider) {
    return new EmarsysCartResourceFactory(handlerProvider, eventProvider, eventProvider2, contentProvider);
  }

  /**
   * The two state sources have different types, so swapping them fails to compile rather than
   * failing at run time.
   */
  public static EmarsysCartResource newInstance(EmarsysAdapter handler, ScreenStateSource event,
      ItemStateSource event2, ContentRepository content) {
    return new EmarsysCartResource(handler, event, event2, content);
  }

  @Override
  public EmarsysCartResource get() {
    // The providers are read in argument order on every call, and each call creates a new
    // resource.
    return newInstance(handlerProvider.get(), eventProvider.get(), eventProvider2.get(), contentProvider.get());
  }
}
