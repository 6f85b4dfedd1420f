/*
 * Dagger factory for FirebaseVoucherTracker, which needs the Firebase adapter and a
 * HeaderStateSource as its event channel. get() takes one value from each provider and passes them
 * through newInstance() to the constructor. create() only wraps the two providers.
 */
package com.dalvitro.tracking.resource.firebase;

import dagger.internal.Factory;
import javax.inject.Provider;
import state.HeaderStateSource;

/**
 * Builds a FirebaseVoucherTracker from its providers, reading each of them again on every get().
 */
public final class FirebaseVoucherTracker_Factory implements Factory<FirebaseVoucherTracker> {
  private final Provider<FirebaseAdapter> firebaseAdapterProvider;

  private final Provider<HeaderStateSource> eventChannelProvider;

  public FirebaseVoucherTracker_Factory(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<HeaderStateSource> eventChannelProvider) {
    this.firebaseAdapterProvider = firebaseAdapterProvider;
    this.eventChannelProvider = eventChannelProvider;
  }

  public static FirebaseVoucherTracker_Factory create(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<HeaderStateSource> eventChannelProvider) {
    return new FirebaseVoucherTracker_Factory(firebaseAdapterProvider, eventChannelProvider);
  }

  /**
   * This can be called directly with ready objects, adapter first, skipping the providers.
   */
  public static FirebaseVoucherTracker newInstance(FirebaseAdapter firebaseAdapter, HeaderStateSource eventChannel) {
    return new FirebaseVoucherTracker(firebaseAdapter, eventChannel);
  }

  @Override
  public FirebaseVoucherTracker get() {
    // A new tracker is built on every call.
    return newInstance(firebaseAdapterProvider.get(), eventChannelProvider.get());
  }
}
