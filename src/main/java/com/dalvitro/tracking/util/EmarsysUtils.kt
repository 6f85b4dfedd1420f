package com.dalvitro.tracking.util

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import resources.R

/**
 * Emarsys settings that depend on the market, and the state of the app's push channel.
 */
object EmarsysUtils {

    /**
     * The Emarsys application code configured for [localeCode]. The codes are entries
     * "locale|code" of the string array emarsys_application_codes; null when none is configured.
     */
    fun getApplicationCode(context: Context, localeCode: String): String? =
        context.resources.getStringArray(R.array.emarsys_application_codes)
            .map { it.split('|', limit = 2) }
            .firstOrNull { it.size == 2 && it[0] == localeCode }
            ?.get(1)

    /**
     * Whether notifications are on for the app and, from API 26, the channel [channelId] exists and
     * is not blocked.
     */
    fun isNotificationChannelEnabled(context: Context, channelId: String): Boolean {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = manager.getNotificationChannel(channelId) ?: return false
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }
}
