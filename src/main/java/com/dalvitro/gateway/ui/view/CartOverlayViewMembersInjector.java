/*
 * Static setter that stores an OverlayAnimator in a CartOverlayView's animationsHelper field.
 */
package com.dalvitro.gateway.ui.view;

import com.dalvitro.android.ui.overlay.OverlayAnimator;

public final class CartOverlayViewMembersInjector {
    public static void injectOverlayController(CartOverlayView view, OverlayAnimator overlayController) {
        view.animationsHelper = overlayController;
    }
}
