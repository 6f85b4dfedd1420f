/*
 * Reads Serializable values from a Bundle. It uses the class-checked lookup on Android 13 and
 * later, and an unchecked cast on older versions.
 */
package app.util

import android.os.Build
import android.os.Bundle
import java.io.Serializable

fun <T: Serializable> Bundle.getSerializableCompat(bundleKey: String, clazz: Class<T>): T? =
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
		getSerializable(bundleKey, clazz)
	} else {
		@Suppress("DEPRECATION")
		getSerializable(bundleKey) as T?
	}

/**
 * Throws IllegalArgumentException when the key is missing or its value is null.
 */
fun <T: Serializable> Bundle.getRequiredSerializable(bundleKey: String, clazz: Class<T>): T = 
    requireNotNull(getSerializableCompat(bundleKey, clazz))
