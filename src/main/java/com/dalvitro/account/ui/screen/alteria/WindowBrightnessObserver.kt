package com.dalvitro.account.ui.screen.alteria

import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Switches the window to full screen brightness and back to the brightness
 * the window had when this observer was created.
 */
class WindowBrightnessObserver(
    private val window: Window
) : DefaultLifecycleObserver {

    /**
     * Captured once at construction; every restore returns to this value, not to whatever the
     * window had just before.
     */
    private val originalBrightness = window.attributes.screenBrightness

    private fun setBrightness(brightness: Float) {
        window.attributes = window.attributes.apply { screenBrightness = brightness }
    }

    fun applyHiddenState(qrCodeHidden: Boolean) {
        // A hidden code needs no boost, so this restores the captured brightness.
        setBrightness(if (qrCodeHidden) originalBrightness else WidestScreenBrightness)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        setBrightness(WidestScreenBrightness)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        setBrightness(originalBrightness)
    }

    companion object {
        /**
         * The window screen brightness where 1 means fully bright
         */
        private const val WidestScreenBrightness = 1.0f
    }
}
