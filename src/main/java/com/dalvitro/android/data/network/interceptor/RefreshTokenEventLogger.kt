/*
 * Reports auth-token refresh problems and events as Crashlytics log lines; errors also go to the
 * debug logger, and the exception text is included in the message.
 */
package com.dalvitro.android.data.network.interceptor

import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger2

class RefreshTokenEventLogger {
    fun logError(exception: Exception) {
        Logger2.d(exception)
        FirebaseCrashlytics.getInstance().log("Error while refreshing expired auth token $exception")
    }

    fun logEvent(event: String) {
        FirebaseCrashlytics.getInstance().log(event)
    }
}
