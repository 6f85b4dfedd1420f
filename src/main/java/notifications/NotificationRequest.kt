package notifications

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder

/**
 * The one-off work that registers this device's push token for notifications, once a network
 * connection is available.
 */
object NotificationRequest {

    fun create(): OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<NotificationWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
}
