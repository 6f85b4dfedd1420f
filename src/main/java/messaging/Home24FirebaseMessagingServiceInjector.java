/*
 * Writes the given EventIntentRouter into the messaging service's eventTracker field; that field
 * must be public, since the service sits in another package.
 */
package messaging;

import app.tracking.EventIntentRouter;
import com.dalvitro.android.service.Home24FirebaseMessagingService;

/**
 * Sets the messaging service's injected field.
 */
public final class Home24FirebaseMessagingServiceInjector {
  private Home24FirebaseMessagingServiceInjector() {
  }

  public static void injectEventTracker(Home24FirebaseMessagingService instance,
      EventIntentRouter eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
