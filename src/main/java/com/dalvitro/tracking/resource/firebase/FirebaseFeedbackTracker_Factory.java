/*
 * Produces FirebaseFeedbackTracker instances, each tied to a ResultStateSource whose four streams
 * the tracker maps to review mood, score, feedback and cancel events.
 */
package com.dalvitro.tracking.resource.firebase;

import dagger.internal.Factory;
import javax.inject.Provider;
import state.ResultStateSource;

/**
 * Builds a FirebaseFeedbackTracker from its providers, reading each of them again on every get().
 */
public final class FirebaseFeedbackTracker_Factory implements Factory<FirebaseFeedbackTracker> {
  private final Provider<FirebaseAdapter> firebaseAdapterProvider;

  /**
   * Supplies the channel whose loadingFlag, count, message and payloadState streams the tracker
   * binds.
   */
  private final Provider<ResultStateSource> eventChannelProvider;

  /**
   * Stores both providers without calling them.
   */
  public FirebaseFeedbackTracker_Factory(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<ResultStateSource> eventChannelProvider) {
    this.firebaseAdapterProvider = firebaseAdapterProvider;
    this.eventChannelProvider = eventChannelProvider;
  }

  public static FirebaseFeedbackTracker_Factory create(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<ResultStateSource> eventChannelProvider) {
    return new FirebaseFeedbackTracker_Factory(firebaseAdapterProvider, eventChannelProvider);
  }

  /**
   * Arguments go to the constructor unchanged, adapter first and channel second.
   */
  public static FirebaseFeedbackTracker newInstance(FirebaseAdapter firebaseAdapter, ResultStateSource eventChannel) {
    return new FirebaseFeedbackTracker(firebaseAdapter, eventChannel);
  }

  @Override
  public FirebaseFeedbackTracker get() {
    // Each call builds a separate tracker from newly read providers.
    return newInstance(firebaseAdapterProvider.get(), eventChannelProvider.get());
  }
}
