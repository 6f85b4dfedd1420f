// Stands in for Sceneform UX (com.google.ar.sceneform.ux:sceneform-ux): a node the user can select and transform.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public abstract class BaseTransformableNode extends Node {
    private final TransformationSystem transformationSystem;

    BaseTransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    /** Makes this the selected node of its transformation system. */
    public boolean select() {
        return transformationSystem != null && transformationSystem.selectNode(this);
    }
}
