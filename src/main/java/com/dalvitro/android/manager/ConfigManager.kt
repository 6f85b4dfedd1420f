/*
 * ConfigManager keeps the current app locale and the remote configuration, and answers lookups
 * that depend on that locale. On construction it seeds the locale from the resources locale and
 * builds the config from getConfig(). initialise() later replaces both with the selected locale
 * and a freshly fetched config, and tracks a login when authentication is signed. Domain and
 * endpoint lookups parse the web-view links JSON from the config on every call and index it by
 * locale code, while legal pages are read from the Firebase database under that code.
 */
package com.dalvitro.android.manager

import app.config.buildFeatureFlags
import app.config.findScreenDetail
import locale.AppLocale
import com.google.firebase.database.FirebaseDatabase
import com.dalvitro.android.domain.LocaleConfig
import com.dalvitro.android.domain.exceptions.SignedTokenInvalidException
import com.dalvitro.android.domain.mapper.FirebaseDatabaseManagerMapping
import com.dalvitro.android.domain.usecases.authentication.AppStartAuthenticationUseCase
import com.dalvitro.android.usecase.ApplySelectedLocaleUseCase
import com.dalvitro.android.usecase.GetApolloLocaleUseCase
import com.dalvitro.android.usecase.GetFirebaseConfigUseCase
import com.dalvitro.android.usecase.SelectedLocaleUseCase
import com.dalvitro.common.content.Domain
import com.dalvitro.common.content.RemoteConfiguration
import com.dalvitro.common.content.ScreenDetail
import com.google.gson.annotations.SerializedName
import com.google.gson.Gson
import app.config4.LegalPage
import logging.Logger2
import app.tracking.EventIntentRouter
import type.Locale2
import app.ui.recycler.toAccountInfo
import java.io.Serializable
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ConfigManager(val isStaging: Boolean,
                    private val appResourcesConfigLocale: Locale,
                    private val getFirebaseConfigUseCase: GetFirebaseConfigUseCase,
                    private val selectedLocaleUseCase: SelectedLocaleUseCase,
                    private val applySelectedLocaleUseCase: ApplySelectedLocaleUseCase,
                    initialiseAppLocale: GetApolloLocaleUseCase,
                    private val firebaseDb: FirebaseDatabase,
                    private val appStartAuthenticationUseCase: AppStartAuthenticationUseCase,
                    private val eventTracker: EventIntentRouter
) {

    /**
     * Must stay declared above config, because config's initializer calls getLocale() and property
     * initializers run in declaration order.
     */
    private var localeConfig: LocaleConfig =
            LocaleConfig(localeFrom(initialiseAppLocale.toApolloLocale(appResourcesConfigLocale)))

    private fun localeFrom(locale: Locale2): AppLocale {
        return AppLocale(locale.rawValue, "")
    }

    fun getLocale() = localeConfig.locale

    /**
     * Only the locale changes here; config keeps the feature flags built for the earlier locale
     * until initialise() runs again.
     */
    fun updateLocale(newLocale: AppLocale) {
        localeConfig = localeConfig.copy(newLocale)
        applySelectedLocaleUseCase.apply(newLocale)
    }

    /**
     * Returns null when the JSON fails to parse or has no domain for the current locale code;
     * parse errors are logged rather than thrown.
     */
    fun getDomainForLocale(): Domain? {
        return try {
            val json = config.getWebViewLinksJson
            val links = gson.fromJson(json, Links::class.java)
            links.domains[getLocale().code]
        } catch (e: Throwable) {
            Logger2.logError(e)
            null
        }
    }

    fun getEndPoint(id: String?) = resolveEndPoint(id, isStaging)

    /**
     * The isStaging parameter shadows the property, so callers can pick either environment. For
     * example, with staging true, code "en" and id "terms", the result is
     * EndPoint(domains["en"].staging, paths["terms"]). A null id or an unknown id gives a null
     * path, and a missing domain gives null.
     */
    fun resolveEndPoint(id: String?, isStaging: Boolean): EndPoint? {
        return try {
            val json = config.getWebViewLinksJson
            val links = gson.fromJson(json, Links::class.java)
            val domainForLocale = links.domains[getLocale().code]
            val domain = if (isStaging) {
                domainForLocale?.staging
            } else {
                domainForLocale?.production
            }
            val path = id?.let { links.paths[it] }

            domain?.let {
                EndPoint(it, path)
            }
        } catch (e: Throwable) {
            Logger2.logError(e)
            null
        }
    }

    fun getContent(name: String): ScreenDetail? {
        return config.findScreenDetail(name, getLocale(), gson)
    }

    fun getConfig(): RemoteConfiguration {
        return config
    }

    suspend fun fetchLegalPages(): List<LegalPage> {
        val mapper = FirebaseDatabaseManagerMapping()
        // Each listener resumes the coroutine once: with the mapped pages, or with an empty list
        // when the value is not a list of maps or the read fails.
        return suspendCoroutine {
            firebaseDb.reference
                    .child("legal-pages").child("profile").child(getLocale().code)
                    .get()
                    .addOnSuccessListener { snapshot ->
                        (snapshot.value as? ArrayList<HashMap<String, String>>)?.let { listFromSnapshot ->
                            it.resume(mapper.mapToLegalPages(listFromSnapshot))
                        } ?: it.resume(emptyList())
                    }.addOnFailureListener { e ->
                        Logger2.log("Error getting documents. $e")
                        it.resume(emptyList())
                    }
        }
    }

    @Throws(SignedTokenInvalidException::class)
    internal suspend fun initialise() {
        // The selected locale is read with the current locale as input before the config is
        // fetched.
        val selectedLocale = selectedLocaleUseCase.get(getLocale().toLocale())
        val remoteRemoteConfiguration = getFirebaseConfigUseCase.fetchConfig()

        // A failed authentication becomes null, so no login is tracked and initialisation
        // continues.
        val authData = appStartAuthenticationUseCase.execute().getOrNull()
        if (authData?.isSigned == true) {
            eventTracker.trackLogin(authData.user.toAccountInfo(false), true)
        }

        localeConfig = LocaleConfig(selectedLocale)
        config = remoteRemoteConfiguration.buildFeatureFlags(getLocale())
    }

    private var config: RemoteConfiguration =
            getFirebaseConfigUseCase.getConfig().buildFeatureFlags(getLocale())
    private val gson = Gson()

    /**
     * Mirrors the web-view links JSON, which has the keys "paths" and "domains_per_locale".
     */
    private data class Links(
            val paths: Map<String, String>,
            @SerializedName("domains_per_locale") val domains: Map<String, Domain>
    ) : Serializable

    data class EndPoint(val baseUrl: String, val path: String?)
}
