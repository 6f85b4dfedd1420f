/*
 * Produces FirebaseCatalogTracker instances, each bound to a ConfigStateSource whose three streams
 * the tracker turns into promotion view and selection events.
 */
package com.dalvitro.tracking.resource.firebase;

import dagger.internal.Factory;
import javax.inject.Provider;
import state.ConfigStateSource;

/**
 * Builds a FirebaseCatalogTracker from its providers, reading each of them again on every get().
 */
public final class FirebaseCatalogTracker_Factory implements Factory<FirebaseCatalogTracker> {
  /**
   * The tracker reads this adapter's locale on every promotion event, so the adapter it supplies
   * decides the fallback placement keys.
   */
  private final Provider<FirebaseAdapter> firebaseAdapterProvider;

  /**
   * Supplies the channel whose editArgs, summaryArgs and retainedArgs streams carry the teaser
   * bundles.
   */
  private final Provider<ConfigStateSource> catalogChannelProvider;

  public FirebaseCatalogTracker_Factory(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<ConfigStateSource> catalogChannelProvider) {
    this.firebaseAdapterProvider = firebaseAdapterProvider;
    this.catalogChannelProvider = catalogChannelProvider;
  }

  public static FirebaseCatalogTracker_Factory create(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<ConfigStateSource> catalogChannelProvider) {
    return new FirebaseCatalogTracker_Factory(firebaseAdapterProvider, catalogChannelProvider);
  }

  /**
   * Arguments reach the constructor unchanged, adapter first.
   */
  public static FirebaseCatalogTracker newInstance(FirebaseAdapter firebaseAdapter, ConfigStateSource catalogChannel) {
    return new FirebaseCatalogTracker(firebaseAdapter, catalogChannel);
  }

  @Override
  public FirebaseCatalogTracker get() {
    // Each call constructs a separate tracker.
    return newInstance(firebaseAdapterProvider.get(), catalogChannelProvider.get());
  }
}
