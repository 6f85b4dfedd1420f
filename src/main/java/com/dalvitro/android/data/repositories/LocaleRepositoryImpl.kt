/*
 * Stores the app's chosen locale as JSON in preferences and notifies the Apollo client holder each
 * time a new one is applied. Every read goes through one synchronized parse that logs any failure
 * to Crashlytics and returns null. A one-off migration compares the stored value with a legacy
 * backup file in the cache directory; when the backup is present and differs, it is applied
 * through the normal path and then deleted.
 */
package com.dalvitro.android.data.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.persistance.DeserializationLoggingListener
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.common.content.CacheDirectory
import locale.AppLocale
import app.util.FileStorage
import timber.log.Timber
import java.util.Locale

internal class LocaleRepositoryImpl(
        private val preferences: Home24Preferences,
        private val loggingListener: DeserializationLoggingListener,
        private val apolloClientHolder: ApolloClientHolder
) : LocaleRepository {

    private val gson = Gson()

    @Synchronized
    private fun readFromStorage(): AppLocale? {
        // A parse failure is logged, recorded and turned into null, so callers cannot tell a
        // corrupt stored value from having no locale at all.
        return try {
            gson.fromJson(preferences.locale, AppLocale::class.java)
        } catch (e: Exception) {
            Timber.d(e)
            FirebaseCrashlytics.getInstance().log("Error while reading locale")
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    @Synchronized
    override fun applyNewLocale(availableLocale: AppLocale) {
        // The value is persisted before the client holder is told, so anything that reads this
        // repository during onLocaleChanged already sees the new locale.
        preferences.locale = gson.toJson(availableLocale)
        apolloClientHolder.onLocaleChanged(availableLocale.locale)
    }

    override fun getAppDomainLocale(): AppLocale? {
        return readFromStorage()
    }

    override fun getLocale(): Locale? {
        return readFromStorage()?.locale
    }

    @Synchronized
    override fun migrateLegacyLocale() {
        val localeFromRegularStorage = readFromStorage()
        // The legacy file is read only if it exists in the cache directory; otherwise the backup
        // counts as absent.
        val localeFromTemporaryStorage =
                if (java.io.File(CacheDirectory.CACHE_DIRECTORY, SELECTED_LOCALE_FILENAME).exists()) {
                    FileStorage.read(SELECTED_LOCALE_FILENAME, loggingListener) as AppLocale?
                } else null

        //if the new way is empty and we have value in the old backup storage then migrate
        if (localeFromRegularStorage == null && localeFromTemporaryStorage != null) {
            // Both branches let the backup win and then delete it: the first when nothing is
            // stored, the second when the stored locale differs from the backup. If the two are
            // equal, neither branch runs and the file stays on disk.
            applyNewLocale(localeFromTemporaryStorage)
            FileStorage.delete(SELECTED_LOCALE_FILENAME)
        } else if (localeFromTemporaryStorage != null && localeFromTemporaryStorage != localeFromRegularStorage) {
            //override old with good
            applyNewLocale(localeFromTemporaryStorage)
            FileStorage.delete(SELECTED_LOCALE_FILENAME)
        }
    }

    private companion object {
        @Deprecated("")
        const val SELECTED_LOCALE_FILENAME = "SELECTED_LOCALE.bak"
    }
}
