// Stands in for Sceneform (com.google.ar.sceneform:core): a node fixed to an ARCore anchor.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;

public class AnchorNode extends Node {
    private final Anchor anchor;

    public AnchorNode(Anchor anchor) {
        this.anchor = anchor;
    }
}
