// Stands in for Sceneform (com.google.ar.sceneform:core): the shape a node is hit-tested against.
package com.google.ar.sceneform.collision;

public abstract class CollisionShape {
}
