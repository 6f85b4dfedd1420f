// Stands in for Sceneform (com.google.ar.sceneform:core): draws detected planes when enabled.
package com.google.ar.sceneform.rendering;

public class PlaneRenderer {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
