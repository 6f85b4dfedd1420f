package com.dalvitro.gateway.ui.presentation.screen.ar

import android.content.Context
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import arfeature.R as ArFeatureR
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.collision.Box
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Quaternion.axisAngle
import com.google.ar.sceneform.math.Quaternion.lookRotation
import com.google.ar.sceneform.math.Quaternion.multiply
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.math.Vector3.up
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.ux.TransformableNode
import res.R
import units.DpConverter

/**
 * This class renders a dimension visualization for a given object parented to an [TransformableNode].

 * It does so by using the box that surrounds the object, [CollisionShape]. In order to find two points
 * for length and width we use the center of the box and append width and difference of the box on the current
 * axis and the to the Y axis. (y is forced to be 0, meaning we have to also add it to the node we are
 * parenting the dimension to).
 *
 * In order to simplify we would consider the following model of a box from an isometric point of view
 *
 *                             (topRightPoint)
 *                                  / /\ \   \
 *                                 / /  \ (localCenterPoint)
 *                                / /  -
 *           (topLeftPoint) \ / /  /
 *                            /\   /
 *                          \  \/ /
 *                           \   /
 *                      (bottomLeftPoint)
 *
 *                             \   /
 *                         (bottomRightPoint)
 *
 * We have created a visual representation of the topLeftPoint, bottomLeftPoint, topRightPoint and
 * bottomRightPoint. Those are connected to each other in order to create the 4 edges of the
 * box. (bottomRightPoint, bottomLeftPoint, topLeftPoint, topRightPoint, bottomRightPoint).
 * */
class BoxDimensionRenderer(
    private val context: Context,
    private val parentNode: TransformableNode,
    private val dimensionType: DimensionType
) {
    /**
     * Evaluated at construction: parentNode.collisionShape must already be a non-null Box, or the
     * cast throws.
     */
    private val dimensionBox = BoxCorners.fromBox(parentNode.collisionShape as Box)

    /**
     * Edges and labels are built from futures and attached when those complete. Each call adds
     * another full set of nodes.
     */
    fun drawDimensions() {
        addEdges()
        addLabels(dimensionType = dimensionType)
    }

    private fun addDimensionLabel(
        dimensionInMeters: Float,
        position: Vector3,
        dimensionType: DimensionType
    ) {
        ViewRenderable.builder()
            .setView(context, ArFeatureR.layout.dimension_label)
            .build()
            .thenAccept { renderable ->
                renderable.view.findViewById<TextView>(ArFeatureR.id.dimensionText).apply {
                    text = formatText(dimensionInMeters)
                }

                val textNode = Node().also {
                    it.setParent(parentNode)
                    renderable.apply {
                        verticalAlignment = ViewRenderable.VerticalAlignment.CENTER
                    }
                    it.renderable = renderable
                    // Copies position so the caller's vector is not mutated, then lifts the label
                    // by REPRESENTATION_SCALE (0.01) on y.
                    it.localPosition = Vector3(position).apply {
                        y += REPRESENTATION_SCALE
                    }
                    it.localRotation = computeRotation(position)
                    // Labels are scaled by 100 for Meters and by 1 for Centimeters.
                    it.localScale = with(dimensionType.labelScale()) {
                        Vector3(this, this, this)
                    }
                }
            }
    }

    private fun addLabels(dimensionType: DimensionType) {
        // The width label sits at the midpoint of the +z edge (center.z + depth/2); the depth
        // label sits at the midpoint of the +x edge (center.x + width/2).
        dimensionBox.also { box ->
            ((box.width) to Vector3(box.center).apply { z += box.depth / 2 }).also { data ->
                addDimensionLabel(data.first, data.second, dimensionType)
            }

            ((box.depth) to Vector3(box.center).apply { x += box.width / 2 }).also { data ->
                addDimensionLabel(data.first, data.second, dimensionType)
            }
        }
    }

    private fun addEdge(point1: Vector3, point2: Vector3) {
        // The cube's length runs along local z, and lookRotation turns z toward this difference.
        // The cube's x is the line thickness and its y is 0, so each edge is flat.
        val difference = Vector3.subtract(point1, point2)
        val directionFromTopToBottom = difference.normalized()
        val rotationFromAToB = lookRotation(directionFromTopToBottom, up())

        MaterialFactory.makeOpaqueWithColor(
            context,
            Color(ResourcesCompat.getColor(context.resources, R.color.dimensionLine, null))
        )
            .thenAccept { material ->
                val edge = ShapeFactory.makeCube(
                    Vector3(dimensionType.sceneScale(), 0f, difference.length()),
                    Vector3.zero(),
                    material
                )
                val edgeNode = Node()
                edgeNode.setParent(parentNode)
                edgeNode.renderable = edge
                // The midpoint of the two corners: for (0,0,0) and (2,0,0) it is (1,0,0).
                edgeNode.localPosition = Vector3.add(point1, point2).scaled(.5f)
                edgeNode.localRotation = rotationFromAToB
            }
    }

    private fun addEdges() {
        dimensionBox.also { box ->
            addEdge(box.bottomRightPoint, box.bottomLeftPoint)
            addEdge(box.bottomLeftPoint, box.topLeftPoint)
            addEdge(box.topLeftPoint, box.topRightPoint)
            addEdge(box.topRightPoint, box.bottomRightPoint)
        }
    }

    /**
     * Faces the label toward its position from the local origin, then tilts it 90° about x so it
     * lies on the plane.
     */
    private fun computeRotation(position: Vector3): Quaternion {
        return multiply(
            lookRotation(position, up()),
            axisAngle(Vector3(1f, 0f, 0f), 90f)
        )
    }

    /**
     * For Centimeters, 1.5 becomes 150 before DpConverter.toDisplay; for Meters it stays 1.5.
     */
    private fun formatText(dimension: Float): String {
        return DpConverter.toDisplay(dimension * dimensionType.displayScale()).toString().let {
            context.resources.getString(R.string.ar_dimension, it)
        }
    }

    /**
     * This private class describes the collection of points needed to render the dimensions
     * for a given model. The [BoxCorners] are used to represent the corners
     * of the surrounding model box which we can easily calculate with the
     * descriptions from [Box]
     * */
    private class BoxCorners {
        /**
         * These are set only by fromBox. Reading them on an instance built any other way throws.
         */
        lateinit var topLeftPoint: Vector3
        lateinit var topRightPoint: Vector3
        lateinit var bottomRightPoint: Vector3
        lateinit var bottomLeftPoint: Vector3
        lateinit var center: Vector3
        var width: Float = 0f
        var depth: Float = 0f

        companion object Factory {
            fun fromBox(box: Box): BoxCorners = BoxCorners().apply {
                // y is forced to 0 so every corner lies on the node's base plane rather than at
                // the box's mid-height.
                center = box.center.apply { y = 0f }
                width = box.size.x
                depth = box.size.z

                // For center (0,0,0), width 2 and depth 1: bottomRight (1,0,0.5), bottomLeft
                // (-1,0,0.5), topLeft (-1,0,-0.5), topRight (1,0,-0.5).
                bottomRightPoint = Vector3(center).apply {
                    x += width / 2
                    z += depth / 2
                }
                bottomLeftPoint = Vector3(center).apply {
                    x -= width / 2
                    z += depth / 2
                }
                topLeftPoint = Vector3(center).apply {
                    x -= width / 2
                    z -= depth / 2
                }
                topRightPoint = Vector3(center).apply {
                    x += width / 2
                    z -= depth / 2
                }
            }
        }
    }

    sealed class DimensionType {
        object Meters : DimensionType()
        object Centimeters : DimensionType()

        /**
         * The edge thickness is 1 for Meters and 0.01 for Centimeters.
         */
        fun sceneScale() = when (this) {
            is Meters -> 1f
            else -> REPRESENTATION_SCALE
        }

        fun displayScale() = when (this) {
            is Meters -> 1f
            else -> DISPLAY_SCALE
        }

        fun labelScale() = when (this) {
            is Meters -> DISPLAY_SCALE
            else -> 1f
        }
    }

    companion object {
        const val REPRESENTATION_SCALE = 0.01f
        const val DISPLAY_SCALE = 100f
    }
}
