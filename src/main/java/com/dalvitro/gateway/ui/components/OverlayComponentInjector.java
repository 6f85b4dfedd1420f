/*
 * Supplies a CartOverlayController with its OverlayAnimator, event tracker and RxBus. Each static
 * method assigns one field, and none depends on another having run first.
 */
package com.dalvitro.gateway.ui.components;

import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.android.ui.overlay.OverlayAnimator;

import app.tracking.EventIntentRouter;

public final class OverlayComponentInjector {
  public static void injectOverlay(CartOverlayController instance,
      OverlayAnimator animationsHelper) {
    // The OverlayAnimator is kept in the field named animationsHelper.
    instance.animationsHelper = animationsHelper;
  }

  public static void injectEventTracker(CartOverlayController instance,
      EventIntentRouter eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectRxBus(CartOverlayController instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
