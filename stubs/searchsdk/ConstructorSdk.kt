// Stands in for the Constructor.io Android SDK (searchsdk): keeps its configuration, user id and session on the device.
package searchsdk

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's entry point. Before [initialise] it has no key and no session. A session is a number that
 * goes up when the SDK is used again after 30 minutes without use, kept in the app's preferences.
 */
object ConstructorSdk {

    private const val PREFERENCES = "constructorio_sdk"
    private const val SESSION_ID = "session_id"
    private const val LAST_USE = "last_use"
    private const val SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L

    private var config: ConstructorConfig? = null
    private var preferences: SharedPreferences? = null
    private var userId: String? = null

    @JvmStatic
    fun initialise(context: Context, config: ConstructorConfig) {
        synchronized(this) {
            this.config = config
            preferences = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        }
    }

    /** The configured API key; null before [initialise]. */
    @JvmStatic
    fun getApiKey(): String? = synchronized(this) { config?.apiKey }

    /** The current session number, started anew after 30 minutes without use; null before [initialise]. */
    @JvmStatic
    fun getAccountId(): Int? = synchronized(this) {
        val prefs = preferences ?: return@synchronized null
        val now = System.currentTimeMillis()
        var session = prefs.getInt(SESSION_ID, 0)
        if (session == 0 || now - prefs.getLong(LAST_USE, 0L) > SESSION_TIMEOUT_MILLIS) session += 1
        prefs.edit().putInt(SESSION_ID, session).putLong(LAST_USE, now).apply()
        session
    }

    /** The user set by [setUserId]; null for a guest. */
    internal fun currentUserId(): String? = synchronized(this) { userId }

    /** The user the SDK's requests are made for; null or empty for a guest. */
    @JvmStatic
    fun setUserId(userId: String?) {
        synchronized(this) { this.userId = userId?.ifEmpty { null } }
    }
}
