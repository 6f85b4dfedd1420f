/*
 * Collects stateless Activity helpers: SDK-gated permission checks, an intent-flag test,
 * bottom-aligned window sizing and MessageOverlay popups. Each one reads or changes only the
 * receiving Activity, its intent or its window. The welcome overlay is built only once the
 * lifecycle has reached STARTED.
 */
package app.ui.recycler

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.resources4.StyleIds
import com.dalvitro.android.ui.overlay.MessageOverlay
import com.dalvitro.android.ui.overlay.OverlayView
import logging.Logger2

fun isAndroid13OrLater(): Boolean {
    // SDK 33 = Build.VERSION_CODES.TIRAMISU
    return Build.VERSION.SDK_INT >= 33
}

fun Activity.hasNotificationPermission(): Boolean {
    // Returns true below API 33, where POST_NOTIFICATIONS is not a runtime permission.
    return Build.VERSION.SDK_INT < 33 ||
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Returns true from API 29 (Q) on without checking anything; below that, WRITE_EXTERNAL_STORAGE
 * must be granted.
 */
fun Activity.hasStoragePermission(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * The infix `or` binds tighter than ==, so this is exact equality: it is true only when both flags
 * are set and no other bit is.
 */
fun Activity.hasNewTaskFlags() = intent.flags == Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY

/**
 * Height changes only when fullHeight is true; otherwise the window keeps its current height.
 */
fun Activity.setBottomFullWidthWindow(fullHeight: Boolean) {
    try {
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        if (fullHeight) params.height = WindowManager.LayoutParams.MATCH_PARENT
        // Assigning the params back to window.attributes is what applies the changes to the
        // window.
        window.attributes = params
    } catch (e: Exception) {
        // Any exception while reading or writing the attributes is logged and not rethrown, so the
        // window may stay unchanged.
        Logger2.logException(e)
    }
}

fun Activity.showMessageDialog(type: OverlayView.OverlayType, title: String, message: String) {
    // The title and message strings are used as given, and nothing is returned to the caller.
    MessageOverlay.Builder(this, type)
        .setTitle(title)
        .setMessage(message)
        .build()
}

fun FragmentActivity.showWelcomeMessage(userName: String) {
    // Below STARTED the call does nothing, and the request is not kept for later.
    if(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        MessageOverlay.Builder(this, OverlayView.OverlayType.SUCCESS)
            .setTitleRes(StyleIds.welcomeTitle)
            .setMessage(getString(StyleIds.welcomeMessage, userName))
            .build()
    }
}
