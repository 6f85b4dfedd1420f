/*
 * WorkManager worker that blocks its background thread on Firebase's token task and passes the
 * result to Emarsys push; the nested Factory lets an injected WorkerFactory build it.
 */
package notifications

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.workers.WorkerFactory
import com.emarsys.Emarsys
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

/**
 * Hands the device's Firebase push token to the notification service; a failed token fetch is
 * retried by WorkManager.
 */
class NotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result =
        try {
            // Tasks.await blocks until the token task completes and throws if the task failed,
            // which the catch below turns into a retry.
            val token = Tasks.await(FirebaseMessaging.getInstance().token)
            Emarsys.push.setPushToken(token, null)
            Result.success()
        } catch (e: Exception) {
            // Any exception, from the token fetch or from setPushToken, asks WorkManager to run
            // the work again later instead of failing it.
            Result.retry()
        }

    class Factory @Inject constructor() : WorkerFactory {
        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker =
            NotificationWorker(appContext, params)
    }
}
