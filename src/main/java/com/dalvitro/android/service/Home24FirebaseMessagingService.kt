/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message goes to NotificationHandler
 * with the application context, and each refreshed token is reported through the injected
 * EventIntentRouter.
 */
package com.dalvitro.android.service

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject
import push.NotificationHandler
import app.tracking.EventIntentRouter

class Home24FirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var eventTracker: EventIntentRouter

    override fun onCreate() {
        // Injection runs before super.onCreate, so eventTracker is set before onNewToken reads it.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        try {
            NotificationHandler.handle(applicationContext, remoteMessage)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        eventTracker.trackTokenRefresh(refreshedToken)
    }
}
