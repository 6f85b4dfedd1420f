/*
 * Answers screen questions for the app: whether the device counts as a tablet, the screen width in
 * dp, the display size, and whether an activity is in landscape. It also sizes dialog windows to a
 * share of the display. Orientation comes from combining the display's rotation with its current
 * pixel width and height, so devices whose natural orientation is landscape still map to the right
 * ActivityInfo constant. resizeDialog and isLandscapeOrientation both go through that private
 * orientation chain. The other members read system services or resources directly and keep no
 * state.
 */
package com.dalvitro.android.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.Surface
import android.view.Window
import android.view.WindowManager
import com.dalvitro.android.AppFeature

@Suppress("DEPRECATION")
object DeviceUtils {
    /**
     * A custom getter, so AppFeature.isEnabled is read on every access rather than once.
     */
    val isAppFeatureEnabled: Boolean
        get() = AppFeature.isEnabled

    /**
     * A tablet is a device whose smallest screen side is at least 600 dp.
     */
    fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600

    /**
     * The screen width in dp.
     */
    fun screenWidth(context: Context): Float =
        context.resources.displayMetrics.run { widthPixels / density }

    /**
     * Maps the rotation to an ActivityInfo constant. If the rotation agrees with the current shape
     * (0 or 180 with height greater than width, or 90 or 270 with width greater than height), the
     * natural orientation is portrait and the direct map is used; otherwise the reverse map is
     * used. Example: rotation 90 at 2340×1080 gives LANDSCAPE, while rotation 90 at 1080×1920
     * gives PORTRAIT. A square display matches neither test and takes the reverse map.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun getScreenOrientation(activity: Activity): Int {
        val rotation = activity.windowManager.defaultDisplay.rotation
        val dm = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        val height = dm.heightPixels
        return if (isPortraitRotation(rotation, height, width) ||
            isLandscapeRotation(rotation, width, height)
        ) {
            toActivityOrientation(rotation)
        } else {
            toReverseActivityOrientation(rotation)
        }
    }

    private fun isLandscapeRotation(rotation: Int, width: Int, height: Int): Boolean =
        (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) && width > height

    private fun isPortraitRotation(rotation: Int, height: Int, width: Int): Boolean =
        (Surface.ROTATION_0 == rotation || Surface.ROTATION_180 == rotation) && height > width

    /**
     * Unknown rotation values keep the portrait default.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun toActivityOrientation(rotation: Int): Int {
        var newOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        newOrientation = when (rotation) {
            Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            else -> newOrientation
        }
        return newOrientation
    }

    /**
     * Used when the natural orientation is landscape, so each rotation maps a quarter turn away
     * from toActivityOrientation; unknown values fall back to landscape.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun toReverseActivityOrientation(rotation: Int): Int {
        var newOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        newOrientation = when (rotation) {
            Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            else -> newOrientation
        }
        return newOrientation
    }

    /**
     * Sets the dialog window to 95% × 70% of the display in portrait and 90% × 90% in landscape.
     * min and max pick the short and long sides, so the result follows the computed orientation
     * whatever order getSize reports them in. Example: 1080×2340 in portrait gives 1026×1638; in
     * landscape it gives 2106×972, truncated by toInt.
     */
    fun resizeDialog(activity: Activity, dialogWindow: Window) {
        val windowContext = dialogWindow.context
        val displaySize = getDisplaySize(windowContext)
        val screenOrientation = getScreenOrientation(activity)
        val isPortrait = screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
            screenOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
        val displayWidth =
            if (isPortrait) Math.min(displaySize.x, displaySize.y) else Math.max(displaySize.x, displaySize.y)
        val displayHeight =
            if (isPortrait) Math.max(displaySize.x, displaySize.y) else Math.min(displaySize.x, displaySize.y)
        val horizontalScale = if (isPortrait) .95f else .9f
        val verticalScale = if (isPortrait) .7f else .9f
        val width = (displayWidth * horizontalScale).toInt()
        val height = (displayHeight * verticalScale).toInt()
        dialogWindow.setLayout(width, height)
    }

    /**
     * Reads the default display of the WindowManager reached from ctx into a new Point; x is the
     * width and y the height in pixels.
     */
    fun getDisplaySize(ctx: Context): Point {
        val display = (ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)
        return size
    }

    /**
     * From API 30 this reads the context's own display; earlier versions use the WindowManager's
     * default display.
     */
    fun getDisplayWidth(context: Context): Int = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> context.display.width
        else -> {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            display.width
        }
    }

    /**
     * True for landscape and reverse landscape as worked out by getScreenOrientation; both
     * portrait values give false.
     */
    fun isLandscapeOrientation(activity: Activity): Boolean {
        val rotation = getScreenOrientation(activity)
        return rotation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
            rotation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
    }
}
