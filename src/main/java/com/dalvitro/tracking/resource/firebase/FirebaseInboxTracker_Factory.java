/*
 * Produces FirebaseInboxTracker instances from an adapter provider and two event filter providers,
 * one feeding inbox item events and the other pin changes.
 */
package com.dalvitro.tracking.resource.firebase;

import app.inbox.InboxEventFilter;
import app.inbox.ScreenEventFilter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FirebaseInboxTracker from its providers, reading each of them again on every get().
 */
public final class FirebaseInboxTracker_Factory implements Factory<FirebaseInboxTracker> {
  private final Provider<FirebaseAdapter> firebaseAdapterProvider;

  /**
   * Supplies the filter whose non-null items are logged under their own event name with their id.
   */
  private final Provider<InboxEventFilter> inboxReceiverProvider;

  /**
   * Supplies the filter whose non-null items are logged as inbox_message_pin with their id and pin
   * state.
   */
  private final Provider<ScreenEventFilter> inboxPinReceiverProvider;

  public FirebaseInboxTracker_Factory(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<InboxEventFilter> inboxReceiverProvider, Provider<ScreenEventFilter> inboxPinReceiverProvider) {
    this.firebaseAdapterProvider = firebaseAdapterProvider;
    this.inboxReceiverProvider = inboxReceiverProvider;
    this.inboxPinReceiverProvider = inboxPinReceiverProvider;
  }

  public static FirebaseInboxTracker_Factory create(Provider<FirebaseAdapter> firebaseAdapterProvider, Provider<InboxEventFilter> inboxReceiverProvider, Provider<ScreenEventFilter> inboxPinReceiverProvider) {
    return new FirebaseInboxTracker_Factory(firebaseAdapterProvider, inboxReceiverProvider, inboxPinReceiverProvider);
  }

  /**
   * The two filters have different types, so swapping them fails to compile rather than mixing up
   * item and pin events.
   */
  public static FirebaseInboxTracker newInstance(FirebaseAdapter firebaseAdapter, InboxEventFilter inboxReceiver, ScreenEventFilter inboxPinReceiver) {
    return new FirebaseInboxTracker(firebaseAdapter, inboxReceiver, inboxPinReceiver);
  }

  @Override
  public FirebaseInboxTracker get() {
    // Reads the three providers left to right, and each call returns a new tracker.
    return newInstance(firebaseAdapterProvider.get(), inboxReceiverProvider.get(), inboxPinReceiverProvider.get());
  }
}
