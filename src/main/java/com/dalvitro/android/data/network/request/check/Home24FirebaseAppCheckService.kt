/*
 * Installs the Play Integrity provider into Firebase App Check on construction and returns App
 * Check tokens wrapped in a Result. getToken holds a mutex, so only one fetch runs at a time. An
 * error inside the token result and a thrown exception are both sent to Crashlytics and returned
 * as a failure.
 */
package com.dalvitro.android.data.network.request.check

import android.content.Context
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import logging.Logger2

class Home24FirebaseAppCheckService(context: Context) {

    private val mutex = Mutex()

    init {
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(Home24AppCheckProviderFactory.create(context))
    }

    suspend fun getToken() = mutex.withLock {
        try {
            // Passing false reuses a cached token while it is still valid instead of forcing a new
            // one.
            val firebaseTokenResult = FirebaseAppCheck.getInstance().getToken(false).await()
            val token = firebaseTokenResult.token
            val error = firebaseTokenResult.error
            if (error != null) {
                FirebaseCrashlytics.getInstance().log("Unable to obtain app check token - $error")
                FirebaseCrashlytics.getInstance().recordException(error)
                return@withLock Result.failure(error)
            }
            Result.success(token)
        } catch (e: Exception) {
            Logger2.d(e)
            // Cancellation is logged but not sent to Crashlytics, and is still returned as a
            // failure.
            if (e !is CancellationException) {
                FirebaseCrashlytics.getInstance().log("Error while obtaining app check token - $e")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            Result.failure(e)
        }
    }
}
