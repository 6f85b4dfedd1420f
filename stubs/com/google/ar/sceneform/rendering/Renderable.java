// Stands in for Sceneform (com.google.ar.sceneform:core): something a node can show, with its collision shape.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.collision.CollisionShape;

public abstract class Renderable {
    private final CollisionShape collisionShape;

    Renderable(CollisionShape collisionShape) {
        this.collisionShape = collisionShape;
    }

    public CollisionShape getCollisionShape() {
        return collisionShape;
    }
}
