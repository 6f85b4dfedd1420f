package app.constructor

import android.content.SharedPreferences
import searchsdk.ConstructorSdk
import java.util.UUID

/**
 * What the constructor.io requests carry about this device and its search session.
 */
class ConstructorRepository(private val preferences: SharedPreferences) {

    /**
     * The host the API is served from.
     */
    var serviceUrl: String
        get() = preferences.getString(SERVICE_URL, null) ?: DEFAULT_SERVICE_URL
        set(value) = preferences.edit().putString(SERVICE_URL, value).apply()

    /**
     * One id for this installation, made on first use and kept.
     */
    val clientId: String
        get() = preferences.getString(CLIENT_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(CLIENT_ID, it).apply() }

    val apiKey: String?
        get() = ConstructorSdk.getApiKey()

    /**
     * The current session number; a new one starts after a pause in use.
     */
    val sessionId: Int?
        get() = ConstructorSdk.getAccountId()

    fun baseUrl(): String = "https://$serviceUrl/"

    private companion object {
        const val SERVICE_URL = "service_url"
        const val CLIENT_ID = "client_id"
        const val DEFAULT_SERVICE_URL = "ac.cnstrc.com"
    }
}
