package push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.emarsys.mobileengage.service.NotificationOpenedActivity
import com.google.firebase.messaging.RemoteMessage

/**
 * Shows a received push message as a notification on the app's push channel. Tapping it hands the
 * message's data to Emarsys's notification-opened screen, which passes it to the app's notification
 * event handler (the link in its "u" entry is opened from there).
 */
object NotificationHandler {

    const val CHANNEL_ID: String = "150"

    fun handle(context: Context, remoteMessage: RemoteMessage) {
        val title = remoteMessage.notification?.title ?: remoteMessage.data["title"]
        val body = remoteMessage.notification?.body ?: remoteMessage.data["body"]
        // A data-only message without text has nothing to show.
        if (title.isNullOrEmpty() && body.isNullOrEmpty()) return

        val notificationManager = NotificationManagerCompat.from(context)
        if (!notificationManager.areNotificationsEnabled()) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                val name = context.applicationInfo.loadLabel(context.packageManager)
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
        }

        val openedIntent = Intent(context, NotificationOpenedActivity::class.java)
            .putExtra("payload", Bundle().apply { remoteMessage.data.forEach { (key, value) -> putString(key, value) } })
        val contentIntent = PendingIntent.getActivity(
            context,
            remoteMessage.messageId.hashCode(),
            openedIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()

        notificationManager.notify(remoteMessage.messageId.hashCode(), notification)
    }
}
