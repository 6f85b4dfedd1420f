// Stands in for Sceneform UX (com.google.ar.sceneform.ux:sceneform-ux): tracks the selected node and its selection visual.
package com.google.ar.sceneform.ux;

public class TransformationSystem {
    private SelectionVisualizer selectionVisualizer;
    private BaseTransformableNode selectedNode;

    TransformationSystem(SelectionVisualizer selectionVisualizer) {
        this.selectionVisualizer = selectionVisualizer;
    }

    public SelectionVisualizer getSelectionVisualizer() {
        return selectionVisualizer;
    }

    /** Replaces the visualizer; the selected node moves its visual over to the new one. */
    public void setSelectionVisualizer(SelectionVisualizer visualizer) {
        if (selectedNode != null) selectionVisualizer.removeSelectionVisual(selectedNode);
        selectionVisualizer = visualizer;
        if (selectedNode != null) selectionVisualizer.applySelectionVisual(selectedNode);
    }

    boolean selectNode(BaseTransformableNode node) {
        if (node == selectedNode) return true;
        if (selectedNode != null) selectionVisualizer.removeSelectionVisual(selectedNode);
        selectedNode = node;
        if (node != null) selectionVisualizer.applySelectionVisual(node);
        return true;
    }
}
