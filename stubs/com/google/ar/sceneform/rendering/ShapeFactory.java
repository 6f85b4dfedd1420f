// Stands in for Sceneform (com.google.ar.sceneform:core): makes simple shapes.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Vector3;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    /** A cube of the given size around {@code center}; its collision shape is that box. */
    public static ModelRenderable makeCube(Vector3 size, Vector3 center, Material material) {
        return new ModelRenderable(new Box(size, center), material, null);
    }
}
