// Stands in for Sceneform (com.google.ar.sceneform:core): the root of the node tree of an ArSceneView.
package com.google.ar.sceneform;

public class Scene extends NodeParent {
}
