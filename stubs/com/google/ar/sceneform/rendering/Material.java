// Stands in for Sceneform (com.google.ar.sceneform:core): how a renderable's surface looks.
package com.google.ar.sceneform.rendering;

public class Material {
    private final Color color;
    private final boolean opaque;

    Material(Color color, boolean opaque) {
        this.color = color;
        this.opaque = opaque;
    }
}
