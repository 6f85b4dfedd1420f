/*
 * Loads and stores AuthData as Gson JSON in Home24Preferences, and migrates any copy left in the
 * legacy AUTH_DATA.bak file read through FileStorage. loadAuthData moves a legacy copy into
 * preferences and deletes the file before returning the preferences value. Every public method is
 * synchronized on the instance, so a migration cannot interleave with a clear or a write.
 */
package com.dalvitro.android.data.persistance

import app.util.FileStorage
import com.dalvitro.android.data.network.interceptor.GraphqlInterceptor
import com.dalvitro.android.domain.entity.authentication.AuthData
import com.google.gson.Gson

class PersistenceManager(
        private val loggingListener: DeserializationLoggingListener,
        private val home24Preferences: Home24Preferences
) {

    companion object {
        const val AUTH_DATA_FILENAME = "AUTH_DATA.bak"
    }

    private val gson = Gson()

    @Synchronized
    fun clearAnonymousUserAuthData() {
        // Removes both stores and resets the access token header value held by GraphqlInterceptor.
        FileStorage.delete(AUTH_DATA_FILENAME)
        persistAuthDataIntoSharedPrefs(null)
        GraphqlInterceptor.accessTokenHeaderValue = null
    }

    @Synchronized
    fun loadAuthData(): AuthData? {
        if (loadAuthDataFromSharedPrefs() == null) {
            val authDataFromLegacyFile = loadLegacyAuthDataFile()
            if (authDataFromLegacyFile != null) {
                persistAuthDataIntoSharedPrefs(authDataFromLegacyFile)
                deleteLegacyAuthDataFile()
            }
        }
        // Re-reads preferences, so the result comes from there even right after a migration.
        return loadAuthDataFromSharedPrefs()
    }

    @Synchronized
    fun loadAuthDataFromSharedPrefs(): AuthData? =
            gson.fromJson(home24Preferences.fetchAuthData(),
                    AuthData::class.java)

    @Synchronized
    fun loadLegacyAuthDataFile(): AuthData? {
        return FileStorage.read(AUTH_DATA_FILENAME, loggingListener) as AuthData?
    }

    @Synchronized
    fun deleteLegacyAuthDataFile() {
        FileStorage.delete(AUTH_DATA_FILENAME)
    }

    @Synchronized
    fun persistAuthData(data: AuthData?) {
        // A null argument is skipped here, so this method never clears stored data.
        data?.let {
            persistAuthDataIntoSharedPrefs(data)
        }
    }

    @Synchronized
    fun persistAuthDataIntoSharedPrefs(data: AuthData?) {
        // Gson serializes a null argument as the text null, which loadAuthDataFromSharedPrefs
        // reads back as null.
        home24Preferences.setAuthData(gson.toJson(data))
        // We keep all AuthData in a single prefs key -> no success/failure checks
    }
}
