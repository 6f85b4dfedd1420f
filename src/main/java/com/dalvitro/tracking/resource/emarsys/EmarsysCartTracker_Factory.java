/*
 * Supplies EmarsysCartTracker instances by storing four providers and resolving them on demand.
 * create builds the factory, get pulls one value from each provider, and newInstance passes those
 * values straight to the tracker constructor.
 */
package com.dalvitro.tracking.resource.emarsys;

import com.dalvitro.common.content.ContentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import state.ItemStateSource;
import state.ScreenStateSource;

/**
 * Builds an EmarsysCartTracker from four providers. Two of them are different state sources:
 * screen first, then item.
 */
public final class EmarsysCartTracker_Factory implements Factory<EmarsysCartTracker> {
  private final Provider<EmarsysAdapter> handlerProvider;

  private final Provider<ScreenStateSource> eventProvider;

  /**
   * Holds the ItemStateSource, which is a different type from the ScreenStateSource in
   * eventProvider despite the similar name, so swapping the two in newInstance would not compile.
   */
  private final Provider<ItemStateSource> eventProvider2;

  private final Provider<ContentRepository> contentProvider;

  public EmarsysCartTracker_Factory(Provider<EmarsysAdapter> handlerProvider,
      Provider<ScreenStateSource> eventProvider, Provider<ItemStateSource> eventProvider2,
      Provider<ContentRepository> contentProvider) {
    this.handlerProvider = handlerProvider;
    this.eventProvider = eventProvider;
    this.eventProvider2 = eventProvider2;
    this.contentProvider = contentProvider;
  }

  public static EmarsysCartTracker_Factory create(Provider<EmarsysAdapter> handlerProvider,
      Provider<ScreenStateSource> eventProvider, Provider<ItemStateSource> eventProvider2,
      Provider<ContentRepository> contentProvider) {
    return new EmarsysCartTracker_Factory(handlerProvider, eventProvider, eventProvider2, contentProvider);
  }

  public static EmarsysCartTracker newInstance(EmarsysAdapter handler, ScreenStateSource event,
      ItemStateSource event2, ContentRepository content) {
    return new EmarsysCartTracker(handler, event, event2, content);
  }

  @Override
  public EmarsysCartTracker get() {
    // The argument order here (adapter, screen source, item source, repository) matches the
    // tracker constructor, and every call resolves all four providers again.
    return newInstance(handlerProvider.get(), eventProvider.get(), eventProvider2.get(), contentProvider.get());
  }
}
