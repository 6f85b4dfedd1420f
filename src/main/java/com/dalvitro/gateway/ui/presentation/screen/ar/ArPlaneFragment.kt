/*
 * Follows one Sceneform plane across frames and reports its tracking state to an
 * ArTrackingCallback. On resume, it hides the plane-discovery hint and the selection outline.
 */
package com.dalvitro.gateway.ui.presentation.screen.ar

import com.google.ar.core.Plane
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.ux.ArFragment

class ArPlaneFragment : ArFragment() {

    var listener: ArTrackingCallback? = null
    private var trackedPlane: Plane? = null

    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        planeDiscoveryController.hide()
        transformationSystem?.selectionVisualizer = NoOpSelectionVisualizer
        onWindowFocusChanged(true)
    }

    override fun onUpdate(frameTime: FrameTime?) {
        super.onUpdate(frameTime)

        val trackables = arSceneView.arFrame?.getUpdatedTrackables(Plane::class.java)
        // A plane is adopted only when it is the sole updated plane in the frame. Frames with zero
        // or several updated planes keep the earlier choice.
        if (trackables?.size == 1) {
            trackedPlane = trackables.first()
        }

        // Callbacks fire only in frames where the tracked plane was updated, and STOPPED is
        // reported as an error.
        trackables?.firstOrNull { it == trackedPlane }?.also { plane ->
            when (plane.trackingState ?: throw IllegalStateException("Tracking state is null. ")) {
                TrackingState.TRACKING -> listener?.onPlaneTracked()
                TrackingState.PAUSED -> listener?.onTrackingPaused()
                TrackingState.STOPPED -> listener?.onError(IllegalStateException("AR plane lost forever."))
            }
        }
    }
}
