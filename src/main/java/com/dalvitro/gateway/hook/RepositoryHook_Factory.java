/*
 * Dagger factory that builds a WishListTrackingHook from an EventIntentRouter: create() stores the
 * provider, and get() resolves it and calls newInstance, which constructs a new hook on each call.
 */
package com.dalvitro.gateway.hook;

import app.tracking.EventIntentRouter;

public final class RepositoryHook_Factory implements dagger.internal.Factory<WishListTrackingHook> {
  private final javax.inject.Provider<EventIntentRouter> eventTrackerProvider;

  public RepositoryHook_Factory(javax.inject.Provider<EventIntentRouter> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static RepositoryHook_Factory create(javax.inject.Provider<EventIntentRouter> eventTrackerProvider) {
    return new RepositoryHook_Factory(eventTrackerProvider);
  }

  /**
   * Builds the hook from an EventIntentRouter that has already been resolved, without going
   * through the provider.
   */
  public static WishListTrackingHook newInstance(EventIntentRouter eventTracker) {
    return new WishListTrackingHook(eventTracker);
  }

  @Override
  public WishListTrackingHook get() {
    return newInstance(eventTrackerProvider.get());
  }
}
