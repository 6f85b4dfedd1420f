/*
 * Provides remote configuration as a map of string values through a suspending call.
 * fetchRemoteConfig first registers the XML defaults and then calls fetchConfig, which reports the
 * current values to the tracker, fetches and activates, and then resumes the waiting coroutine.
 * The defaults can also be read directly from the same XML resource without contacting the remote
 * service.
 */
package app.config2

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue as RemoteConfigValue
import app.tracking.EventIntentRouter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import logging.Logger2
import app.resources4.R

class RemoteConfigRepository(
    private val context                     : Context,
    private val eventTracker                : EventIntentRouter,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
) {
    fun loadDefaults(): Map<String, String> {
        return DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults)
    }


    /** Reports the current values, then resumes with the activated config, or the defaults on failure. */
    private fun fetchConfig(callback: Continuation<Map<String, String>>) {
        val currentConfigSettings =
            firebaseRemoteConfig.all
        eventTracker.trackConfig(currentConfigSettings)
        try {
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Logger2.log("Remote config wasn't fetched successfully. Falling back on defaults…")
                }
                val map = firebaseRemoteConfig.all
                    .toStringMap()
                // This resumes with success even when the fetch failed, so callers get whatever
                // values are currently active, which includes the defaults registered beforehand.
                callback.resumeWith(Result.success(map))

            }
        } catch (e: Throwable) {
            // Only exceptions thrown while starting the fetch reach this branch; a failed task is
            // handled in the listener above.
            callback.resumeWith(Result.failure(e))
        }
    }

    private fun Map<String, RemoteConfigValue>.toStringMap(): Map<String, String> {
        // LinkedHashMap keeps the iteration order of the source map.
        val map = LinkedHashMap<String, String>()
        for ((key, value) in this) {
            map[key] = value.asString()
        }
        return map
    }

    suspend fun fetchRemoteConfig(): Map<String, String> = suspendCoroutine { cont ->
        firebaseRemoteConfig.setDefaultsAsync(
            R.xml.remote_config_defaults
        ).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                fetchConfig(cont)
            } else {
                // If registering the defaults fails, the suspension ends with that exception and
                // fetchConfig is never called.
                cont.resumeWithException(task.exception!!)
            }
        }
    }
}
