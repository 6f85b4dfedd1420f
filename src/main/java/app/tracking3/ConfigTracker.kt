/*
 * Declares tracking for token refreshes and for a loaded remote-config value map from Firebase
 * Remote Config.
 */
package app.tracking3

import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue as RemoteConfigValue

interface ConfigTracker {

    fun trackTokenRefresh(refreshedToken: String): Intent

    fun trackConfig(config: Map<String, RemoteConfigValue>): Intent?

    fun trackConfigLoaded(): Intent?
}
