// Stands in for Sceneform (com.google.ar.sceneform:core): something nodes can hang from (the scene or another node).
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeParent {
    private final List<Node> children = new ArrayList<>();

    void addChildInternal(Node node) {
        children.add(node);
    }

    void removeChildInternal(Node node) {
        children.remove(node);
    }
}
