/*
 * Static helper that injection calls to set the eventTracker field of a
 * PushNotificationPermissionFragment; the private constructor blocks instances.
 */
package com.dalvitro.cms.ui.screen.pushnotification;

import app.tracking.EventIntentRouter;

public final class PushNotificationFragmentMembersInjector {
  private PushNotificationFragmentMembersInjector() {
  }

  /**
   * Sets the fragment's event tracker.
   */
  public static void injectPushDependency(PushNotificationPermissionFragment instance,
      EventIntentRouter eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
