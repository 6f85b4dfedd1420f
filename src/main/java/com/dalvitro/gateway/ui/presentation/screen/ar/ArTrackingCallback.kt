/*
 * Receives plane-tracking state changes and errors from an AR view.
 */
package com.dalvitro.gateway.ui.presentation.screen.ar

interface ArTrackingCallback {

    fun onTrackingPaused()

    fun onPlaneTracked()

    fun onError(error: Throwable)
}
