/*
 * Produces FirebaseCheckoutTracker instances from a FirebaseAdapter provider and an
 * OptionsStateSource provider, or directly through newInstance when both objects are at hand.
 */
package com.dalvitro.tracking.resource.firebase;

import dagger.internal.Factory;
import javax.inject.Provider;
import state.OptionsStateSource;

/**
 * Builds a FirebaseCheckoutTracker from its providers, reading each of them again on every get().
 */
public final class FirebaseCheckoutTracker_Factory implements Factory<FirebaseCheckoutTracker> {
  private final Provider<FirebaseAdapter> firebaseAdapterProvider;

  /**
   * Only a provider of OptionsStateSource fits here, so a different state source type fails to
   * compile.
   */
  private final Provider<OptionsStateSource> checkoutChannelProvider;

  /**
   * Only stores the providers; they are first called inside get().
   */
  public FirebaseCheckoutTracker_Factory(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<OptionsStateSource> checkoutChannelProvider) {
    this.firebaseAdapterProvider = firebaseAdapterProvider;
    this.checkoutChannelProvider = checkoutChannelProvider;
  }

  public static FirebaseCheckoutTracker_Factory create(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<OptionsStateSource> checkoutChannelProvider) {
    return new FirebaseCheckoutTracker_Factory(firebaseAdapterProvider, checkoutChannelProvider);
  }

  /**
   * Passes the adapter and the checkout channel to the constructor in that order.
   */
  public static FirebaseCheckoutTracker newInstance(FirebaseAdapter firebaseAdapter, OptionsStateSource checkoutChannel) {
    return new FirebaseCheckoutTracker(firebaseAdapter, checkoutChannel);
  }

  @Override
  public FirebaseCheckoutTracker get() {
    // Each call returns a new tracker, so a caller that needs one shared tracker must hold on to
    // it.
    return newInstance(firebaseAdapterProvider.get(), checkoutChannelProvider.get());
  }
}
