/*
 * Chooses an image size tier from the app's memory class and the device's low-RAM flag.
 */
package com.dalvitro.android.util

import android.app.ActivityManager
import android.content.Context

object DeviceMemoryClassifier {
	fun getImageSizeTier(context: Context): ImageSizeTier {
		val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

		val memoryClass = activityManager.memoryClass
		val isLowRamDevice = activityManager.isLowRamDevice

		// A low-RAM device is LOW whatever its memoryClass. Otherwise each bound is exclusive: 100
		// gives LOW, 128 gives MID and 192 gives HIGH.
		return when {
			isLowRamDevice -> ImageSizeTier.LOW
			memoryClass < 128 -> ImageSizeTier.LOW
			memoryClass < 192 -> ImageSizeTier.MID
			else -> ImageSizeTier.HIGH
		}
	}
}
