// Stands in for Sceneform (com.google.ar.sceneform:core): a node of the scene graph, with its transform and renderable.
package com.google.ar.sceneform;

import com.google.ar.sceneform.collision.CollisionShape;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    private NodeParent parent;
    private Renderable renderable;
    private CollisionShape collisionShape;
    private Vector3 localPosition = new Vector3();
    private Quaternion localRotation = new Quaternion();
    private Vector3 localScale = new Vector3(1f, 1f, 1f);

    /** Moves this node under {@code parent}; null detaches it. */
    public void setParent(NodeParent parent) {
        // Sceneform checks for the UI thread here and does nothing when the parent is unchanged;
        // this stub does neither, so it detaches and re-attaches even to the same parent.
        if (this.parent != null) this.parent.removeChildInternal(this);
        this.parent = parent;
        if (parent != null) parent.addChildInternal(this);
    }

    public Renderable getRenderable() {
        return renderable;
    }

    /** Shows {@code renderable} at this node; the node takes its collision shape. */
    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
        this.collisionShape = renderable == null ? null : renderable.getCollisionShape();
    }

    public CollisionShape getCollisionShape() {
        return collisionShape;
    }

    public Vector3 getLocalPosition() {
        return new Vector3(localPosition);
    }

    public void setLocalPosition(Vector3 position) {
        localPosition = new Vector3(position);
    }

    public Quaternion getLocalRotation() {
        return new Quaternion(localRotation.x, localRotation.y, localRotation.z, localRotation.w);
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation = new Quaternion(rotation.x, rotation.y, rotation.z, rotation.w);
    }

    public Vector3 getLocalScale() {
        return new Vector3(localScale);
    }

    public void setLocalScale(Vector3 scale) {
        localScale = new Vector3(scale);
    }
}
