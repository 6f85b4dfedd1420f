/*
 * Stores an InitialisationDetector in a GalleryFullScreenActivity's initialisationDetector field,
 * although the method is named injectSupportService.
 */
package com.dalvitro.gateway.pdp.mvp.view.gallery;

import initialisation.InitialisationDetector;

public final class GalleryFullScreenActivityInjector {
  public static void injectSupportService(GalleryFullScreenActivity instance,
      InitialisationDetector initialisationDetector) {
    instance.initialisationDetector = initialisationDetector;
  }
}
