// Stands in for Sceneform UX (com.google.ar.sceneform.ux:sceneform-ux): lets the user pinch-scale a node while enabled.
package com.google.ar.sceneform.ux;

public class ScaleController {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
