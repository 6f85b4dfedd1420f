// Stands in for Sceneform (com.google.ar.sceneform:core): an axis-aligned box collision shape.
package com.google.ar.sceneform.collision;

import com.google.ar.sceneform.math.Vector3;

public class Box extends CollisionShape {
    private final Vector3 size;
    private final Vector3 center;

    public Box(Vector3 size, Vector3 center) {
        this.size = new Vector3(size);
        this.center = new Vector3(center);
    }

    /** A copy of the box's size. */
    public Vector3 getSize() {
        return new Vector3(size);
    }

    /** A copy of the box's center. */
    public Vector3 getCenter() {
        return new Vector3(center);
    }
}
