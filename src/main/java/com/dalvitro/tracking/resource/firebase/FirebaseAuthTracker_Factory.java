/*
 * Turns a FirebaseAdapter provider and a FilterStateSource provider into FirebaseAuthTracker
 * instances; newInstance builds one directly from ready objects.
 */
package com.dalvitro.tracking.resource.firebase;

import dagger.internal.Factory;
import javax.inject.Provider;
import state.FilterStateSource;

/**
 * Builds a FirebaseAuthTracker from its providers, reading each of them again on every get().
 */
public final class FirebaseAuthTracker_Factory implements Factory<FirebaseAuthTracker> {
  private final Provider<FirebaseAdapter> firebaseAdapterProvider;

  /**
   * The auth channel is typed FilterStateSource, so only a provider of that type fits here.
   */
  private final Provider<FilterStateSource> authEventChannelProvider;

  /**
   * Stores both providers without calling them.
   */
  public FirebaseAuthTracker_Factory(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<FilterStateSource> authEventChannelProvider) {
    this.firebaseAdapterProvider = firebaseAdapterProvider;
    this.authEventChannelProvider = authEventChannelProvider;
  }

  public static FirebaseAuthTracker_Factory create(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<FilterStateSource> authEventChannelProvider) {
    return new FirebaseAuthTracker_Factory(firebaseAdapterProvider, authEventChannelProvider);
  }

  /**
   * Arguments go to the constructor unchanged, adapter first and channel second.
   */
  public static FirebaseAuthTracker newInstance(FirebaseAdapter firebaseAdapter, FilterStateSource authEventChannel) {
    return new FirebaseAuthTracker(firebaseAdapter, authEventChannel);
  }

  @Override
  public FirebaseAuthTracker get() {
    // Each call constructs a new tracker; whether the adapter or channel is shared depends on the
    // providers.
    return newInstance(firebaseAdapterProvider.get(), authEventChannelProvider.get());
  }
}
