/*
 * Produces FirebaseCartTracker instances, each wired to an ItemStateSource whose four streams the
 * tracker binds when it subscribes.
 */
package com.dalvitro.tracking.resource.firebase;

import dagger.internal.Factory;
import javax.inject.Provider;
import state.ItemStateSource;

/**
 * Builds a FirebaseCartTracker from its providers, reading each of them again on every get().
 */
public final class FirebaseCartTracker_Factory implements Factory<FirebaseCartTracker> {
  private final Provider<FirebaseAdapter> firebaseAdapterProvider;

  /**
   * Supplies the channel whose header, historyItems, bundleState and items streams feed the add
   * and remove events for the cart and the save-for-later list.
   */
  private final Provider<ItemStateSource> cartChannelProvider;

  public FirebaseCartTracker_Factory(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<ItemStateSource> cartChannelProvider) {
    this.firebaseAdapterProvider = firebaseAdapterProvider;
    this.cartChannelProvider = cartChannelProvider;
  }

  public static FirebaseCartTracker_Factory create(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<ItemStateSource> cartChannelProvider) {
    return new FirebaseCartTracker_Factory(firebaseAdapterProvider, cartChannelProvider);
  }

  /**
   * Passes the adapter and channel to the constructor in that order, with no checks of its own.
   */
  public static FirebaseCartTracker newInstance(FirebaseAdapter firebaseAdapter, ItemStateSource cartChannel) {
    return new FirebaseCartTracker(firebaseAdapter, cartChannel);
  }

  @Override
  public FirebaseCartTracker get() {
    // Each call returns a new tracker built from freshly read providers.
    return newInstance(firebaseAdapterProvider.get(), cartChannelProvider.get());
  }
}
