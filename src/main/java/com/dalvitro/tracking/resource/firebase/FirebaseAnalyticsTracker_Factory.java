/*
 * Turns a FirebaseAdapter provider and a ScreenStateSource provider into FirebaseAnalyticsTracker
 * instances; newInstance builds one directly when the caller already holds both objects.
 */
package com.dalvitro.tracking.resource.firebase;

import dagger.internal.Factory;
import javax.inject.Provider;
import state.ScreenStateSource;

/**
 * Builds a FirebaseAnalyticsTracker from its providers, reading each of them again on every get().
 */
public final class FirebaseAnalyticsTracker_Factory implements Factory<FirebaseAnalyticsTracker> {
  /**
   * Whether trackers from separate get() calls share one adapter depends only on what this
   * provider returns.
   */
  private final Provider<FirebaseAdapter> firebaseAdapterProvider;

  private final Provider<ScreenStateSource> eventChannelProvider;

  /**
   * Only stores the providers; neither is called until get() runs.
   */
  public FirebaseAnalyticsTracker_Factory(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<ScreenStateSource> eventChannelProvider) {
    this.firebaseAdapterProvider = firebaseAdapterProvider;
    this.eventChannelProvider = eventChannelProvider;
  }

  public static FirebaseAnalyticsTracker_Factory create(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<ScreenStateSource> eventChannelProvider) {
    return new FirebaseAnalyticsTracker_Factory(firebaseAdapterProvider, eventChannelProvider);
  }

  /**
   * Skips the providers and passes ready objects to the constructor, adapter first.
   */
  public static FirebaseAnalyticsTracker newInstance(FirebaseAdapter firebaseAdapter, ScreenStateSource eventChannel) {
    return new FirebaseAnalyticsTracker(firebaseAdapter, eventChannel);
  }

  @Override
  public FirebaseAnalyticsTracker get() {
    // Each call constructs a new tracker, even when the providers return the same objects.
    return newInstance(firebaseAdapterProvider.get(), eventChannelProvider.get());
  }
}
