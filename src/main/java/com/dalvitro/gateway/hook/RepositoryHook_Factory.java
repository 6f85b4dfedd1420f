package com.dalvitro.gateway.hook;

import app.tracking.EventIntentRouter;

public final class RepositoryHook_Factory implements hp.e_2<WishListTrackingHook> {
  private final rq.a_2<EventIntentRouter> eventTrackerProvider;

  public RepositoryHook_Factory(rq.a_2<EventIntentRouter> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static RepositoryHook_Factory create(rq.a_2<EventIntentRouter> eventTrackerProvider) {
    return new RepositoryHook_Factory(eventTrackerProvider);
  }

  public static WishListTrackingHook newInstance(EventIntentRouter eventTracker) {
    return new WishListTrackingHook(eventTracker);
  }

  /**
   * Reads the event tracker on every call, and each caller gets its own WishListTrackingHook
   * instead of a shared one.
   */
  @Override
  public WishListTrackingHook get() {
    return newInstance(eventTrackerProvider.get());
  }
}
