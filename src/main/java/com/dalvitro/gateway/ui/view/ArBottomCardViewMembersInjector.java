/*
 * Static setter that stores an OverlayAnimator in an ArBottomCardView's animationsHelper field.
 */
package com.dalvitro.gateway.ui.view;

import com.dalvitro.android.ui.overlay.OverlayAnimator;

public final class ArBottomCardViewMembersInjector {
    public static void injectOverlayController(ArBottomCardView view, OverlayAnimator overlayController) {
        view.animationsHelper = overlayController;
    }
}
