/*
 * Dagger factory for FirebaseProductTracker. Its three providers supply the Firebase adapter, the
 * Identifiable that the tracker reads the device id from, and the DetailStateSource whose streams
 * the tracker binds. get() takes one value from each provider and passes them to newInstance(),
 * which calls the constructor; create() only wraps the providers in a new factory.
 */
package com.dalvitro.tracking.resource.firebase;

import com.dalvitro.common.content.Identifiable;
import dagger.internal.Factory;
import javax.inject.Provider;
import state.DetailStateSource;

/**
 * Builds a FirebaseProductTracker from its providers, reading each of them again on every get().
 */
public final class FirebaseProductTracker_Factory implements Factory<FirebaseProductTracker> {
  private final Provider<FirebaseAdapter> firebaseAdapterProvider;

  private final Provider<Identifiable> deviceIdProviderProvider;

  private final Provider<DetailStateSource> eventChannelProvider;

  public FirebaseProductTracker_Factory(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<Identifiable> deviceIdProviderProvider, Provider<DetailStateSource> eventChannelProvider) {
    this.firebaseAdapterProvider = firebaseAdapterProvider;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
    this.eventChannelProvider = eventChannelProvider;
  }

  public static FirebaseProductTracker_Factory create(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<Identifiable> deviceIdProviderProvider, Provider<DetailStateSource> eventChannelProvider) {
    return new FirebaseProductTracker_Factory(firebaseAdapterProvider, deviceIdProviderProvider, eventChannelProvider);
  }

  /**
   * This can be called directly with ready objects, in the order adapter, device id source, event
   * source.
   */
  public static FirebaseProductTracker newInstance(FirebaseAdapter firebaseAdapter, Identifiable deviceIdProvider, DetailStateSource eventChannel) {
    return new FirebaseProductTracker(firebaseAdapter, deviceIdProvider, eventChannel);
  }

  @Override
  public FirebaseProductTracker get() {
    // A new tracker is built on each call, so repeated calls to get() give separate tracker
    // objects.
    return newInstance(firebaseAdapterProvider.get(), deviceIdProviderProvider.get(), eventChannelProvider.get());
  }
}
