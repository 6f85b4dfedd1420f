/*
 * Dagger factory for FirebaseWishListTracker, which needs the Firebase adapter and a
 * ContentStateSource as its event channel. get() takes one value from each provider and passes
 * them through newInstance() to the constructor. create() only wraps the two providers.
 */
package com.dalvitro.tracking.resource.firebase;

import dagger.internal.Factory;
import javax.inject.Provider;
import state.ContentStateSource;

/**
 * Builds a FirebaseWishListTracker from its providers, reading each of them again on every get().
 */
public final class FirebaseWishListTracker_Factory implements Factory<FirebaseWishListTracker> {
  private final Provider<FirebaseAdapter> firebaseAdapterProvider;

  private final Provider<ContentStateSource> eventChannelProvider;

  public FirebaseWishListTracker_Factory(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<ContentStateSource> eventChannelProvider) {
    this.firebaseAdapterProvider = firebaseAdapterProvider;
    this.eventChannelProvider = eventChannelProvider;
  }

  public static FirebaseWishListTracker_Factory create(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<ContentStateSource> eventChannelProvider) {
    return new FirebaseWishListTracker_Factory(firebaseAdapterProvider, eventChannelProvider);
  }

  /**
   * This can be called directly with ready objects, adapter first, skipping the providers.
   */
  public static FirebaseWishListTracker newInstance(FirebaseAdapter firebaseAdapter, ContentStateSource eventChannel) {
    return new FirebaseWishListTracker(firebaseAdapter, eventChannel);
  }

  @Override
  public FirebaseWishListTracker get() {
    // A new tracker is built on every call.
    return newInstance(firebaseAdapterProvider.get(), eventChannelProvider.get());
  }
}
