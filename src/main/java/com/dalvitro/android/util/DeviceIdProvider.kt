/*
 * Supplies a device identifier through Identifiable, derived from the Android ID by hashing. The
 * value is computed on the first read of identifier and then reused for the life of the instance.
 */
package com.dalvitro.android.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.Base64
import com.dalvitro.common.content.Identifiable
import java.security.MessageDigest

class DeviceIdProvider(
    private val context: Context
) : Identifiable {
    /**
     * The lazy delegate defers the settings lookup and digest to the first access. Its default
     * synchronized mode runs the computation once, even with concurrent readers.
     */
    private val deviceId by lazy { computeHashedAndroidId() }

    // SHA-256 of the Android ID, Base64-encoded without padding, '+', '/' and line breaks;
    // falls back to the raw ID (or "") when hashing fails
    @SuppressLint("HardwareIds")
    private fun computeHashedAndroidId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            .let { rawAndroidId ->
                runCatching {
                    // Any exception in this block yields the getOrDefault fallback, which is ""
                    // when the Android ID is null.
                    MessageDigest.getInstance("SHA256")
                        .digest(rawAndroidId?.toByteArray())
                        .let { bytes -> Base64.encodeToString(bytes, Base64.DEFAULT) }
                        .replace("=", "")
                        .replace("+", "")
                        .replace("/", "")
                        .replace("\n", "")
                }.getOrDefault(rawAndroidId ?: "")
            }

    /**
     * Each read returns the same cached lazy value.
     */
    override val identifier: String get() = deviceId
}
