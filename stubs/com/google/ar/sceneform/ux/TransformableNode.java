// Stands in for Sceneform UX (com.google.ar.sceneform.ux:sceneform-ux): a selectable node with a scale controller.
package com.google.ar.sceneform.ux;

public class TransformableNode extends BaseTransformableNode {
    private final ScaleController scaleController = new ScaleController();

    public TransformableNode(TransformationSystem transformationSystem) {
        super(transformationSystem);
    }

    public ScaleController getScaleController() {
        return scaleController;
    }
}
