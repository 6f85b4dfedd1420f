// Stands in for Sceneform UX (com.google.ar.sceneform.ux:sceneform-ux): the "move your phone" hint shown while no plane is found.
package com.google.ar.sceneform.ux;

import android.view.View;

public class PlaneDiscoveryController {
    private final View instructionsView;

    PlaneDiscoveryController(View instructionsView) {
        this.instructionsView = instructionsView;
    }

    public void hide() {
        if (instructionsView != null) instructionsView.setVisibility(View.GONE);
    }
}
