/*
 * Stores an EventIntentRouter in a GalleryFragment's eventTracker field.
 */
package com.dalvitro.gateway.pdp.mvp.view.gallery;

import app.tracking.EventIntentRouter;

public final class GalleryFragmentInjector {
  public static void injectEventTracker(GalleryFragment instance,
      EventIntentRouter eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
