/*
 * Selection visualizer that draws nothing, so selected transformable nodes show no selection
 * outline.
 */
package com.dalvitro.gateway.ui.presentation.screen.ar

import com.google.ar.sceneform.ux.BaseTransformableNode
import com.google.ar.sceneform.ux.SelectionVisualizer

object NoOpSelectionVisualizer : SelectionVisualizer {
    override fun applySelectionVisual(node: BaseTransformableNode?) {}

    override fun removeSelectionVisual(node: BaseTransformableNode?) {}
}
