/*
 * Connects the Firebase analytics, performance, messaging, in-app messaging, crash-reporting and
 * remote-config services into one tracker, and switches their data collection according to the
 * current tracking consents. During construction, it fills a map from country code to property ID,
 * gets the service instances, starts a background read of the advertising ID, and then applies the
 * consents. onConsentsChanged applies the consents again whenever they change. trackEvent adds
 * shared parameters to each event bundle before logging it.
 */
package com.dalvitro.tracking.resource.firebase

import android.content.Context
import android.os.Build
import android.os.Bundle
import analytics.AppEvent
import app.config4.TrackingConsents
import app.model.UserAccount
import app.tracking.BuildConfig
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Identifiable
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import io.BaseEventTracker
import logging.Logger2
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class FirebaseTracker(
    context: Context,
    deviceIdProvider: Identifiable,
    private val buildContext: ContentRepository,
) : BaseEventTracker(), FirebaseAdapter, CoroutineScope {

    private companion object {}

    /**
     * Null means no logged-in user, and addCommonParams reports that as logged_in false.
     */
    override var user: UserAccount? = null
    /**
     * This and the other lateinit service fields are assigned in initServices, which init runs
     * before applyConsents reads them.
     */
    private lateinit var analytics: FirebaseAnalytics
    private lateinit var performance: FirebasePerformance
    private lateinit var messaging: FirebaseMessaging
    private lateinit var remoteConfig: FirebaseRemoteConfig
    private lateinit var firebaseInAppMessaging: FirebaseInAppMessaging
    private lateinit var crashlytics: FirebaseCrashlytics
    /**
     * The instance owns this main-thread scope, and launch calls without a dispatcher run on it.
     */
    private val coroutineScope = MainScope()
    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext

    /**
     * userId returns this value, and trackPurchase replaces it.
     */
    private var key = "ecommerce_purchase"
    private val propertyIdsByCountry = HashMap<String, String>()
    /**
     * This starts from the repository's site value and is replaced on each onConsentsChanged.
     */
    private var consents: TrackingConsents = buildContext.site
    /**
     * setScreenName replaces this value. It is sent as app_brand_selection and may be null.
     */
    private var appBrand: String? = buildContext.apiUrl

    init {
        context.resources.run {
            val codes = getStringArray(app.tracking.R.array.ga_country_codes)
            val ids = getStringArray(app.tracking.R.array.ga_property_ids)
            // The two arrays are paired by position: codes[i] maps to ids[i], so ids must have at
            // least as many entries as codes. If a code appears twice, its later ID wins.
            var index = 0
            for (code in codes) {
                val countryGtmId = ids[index]
                propertyIdsByCountry[code] = countryGtmId
                index++
            }
        }

        // This order matters because applyConsents reads the services that initServices assigns.
        initServices(context, deviceIdProvider)
        applyConsents()
    }

    /**
     * Adds four keys to the caller's bundle in place, so any key with the same name that the
     * caller already set is overwritten.
     */
    private fun addCommonParams(params: Bundle) {
        params.run {
            putBoolean("logged_in", user != null)
            putString("device_model", Build.MANUFACTURER + " " + Build.MODEL)
            putString("shop_country", locale.country)
            putString("app_brand_selection", appBrand)
        }
    }

    private fun initServices(context: Context, deviceIdProvider: Identifiable) {
        analytics = FirebaseAnalytics.getInstance(context)
        performance = FirebasePerformance.getInstance()
        messaging = FirebaseMessaging.getInstance()
        firebaseInAppMessaging = FirebaseInAppMessaging.getInstance()
        crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey("deviceId", deviceIdProvider.identifier)
        remoteConfig = FirebaseRemoteConfig.getInstance()

        initUserProperty(context)
    }

    private fun initUserProperty(context: Context) {
        // The advertising ID lookup blocks, so it runs on IO. A null ID is stored as an empty
        // string, and any exception is only printed, leaving the property unset.
        launch(kotlinx.coroutines.Dispatchers.IO) {
            try {
                val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                setUserProperty("home24_ga_tracking_id", advertisingIdInfo.id ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Analytics storage follows the analysis consent, while collection and the three ad consent
     * types follow marketing. For example, marketing false and analysis true gives collection off,
     * ANALYTICS_STORAGE GRANTED and the ad types DENIED.
     */
    private fun updateConsentModes() {
        analytics.setAnalyticsCollectionEnabled(consents.marketingEnabled)
        val adStorage = toConsentStatus(consents.marketingEnabled)
        analytics.setConsent(
            mapOf(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to toConsentStatus(consents.analysisEnabled),
                FirebaseAnalytics.ConsentType.AD_STORAGE to adStorage,
                FirebaseAnalytics.ConsentType.AD_USER_DATA to adStorage,
                FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to adStorage,
            )
        )
    }

    /**
     * Every service except remote config is switched by marketingEnabled alone.
     */
    private fun applyConsents() {
        updateConsentModes()
        updatePerformance()
        updateMessaging()
        updateInAppMessaging()
        updateCrashlytics()
    }

    private fun updateCrashlytics() {
        val isCrashlyticsEnabled = BuildConfig.IS_CRASHLYTICS_ENABLED
        // Collection needs both the marketing consent and the build flag
        crashlytics.setCrashlyticsCollectionEnabled(consents.marketingEnabled && isCrashlyticsEnabled)
    }

    private fun updateInAppMessaging() {
        firebaseInAppMessaging.setAutomaticDataCollectionEnabled(consents.marketingEnabled)
    }

    private fun updateMessaging() {
        messaging.setAutoInitEnabled(consents.marketingEnabled)
    }

    private fun updatePerformance() {
        performance.setPerformanceCollectionEnabled(consents.marketingEnabled)
    }

    private fun toConsentStatus(allowed: Boolean): FirebaseAnalytics.ConsentStatus {
        return if (allowed) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
    }

    /**
     * Every event message becomes a Crashlytics breadcrumb, and is then logged at error or debug
     * level depending on isError.
     */
    override fun registerConsentListener(event: AppEvent) {
        crashlytics.log(event.message)
        if (event.isError) {
            Logger2.error(event.message)
        } else {
            Logger2.debug(event.message)
        }
    }

    override fun subscribeToEvents() = Unit

    override val locale: Locale
        get() = buildContext.locale.toLocale()

    override fun trackEvent(name: String, params: Bundle, logToError: Boolean) {
        addCommonParams(params)
        analytics.logEvent(name, params)
        // When logToError is true, the event name is also recorded as a Crashlytics breadcrumb.
        if (logToError) {
            crashlytics.log(name)
        }

        Logger2.debug("Event Name: $name")
        Logger2.debug("Event Bundle: $params")
        Logger2.debug("xxxxxxxxxxxxxxxx")
    }

    override fun setSessionParameter(screenName: String, pageType: String) {
        Logger2.debug("trackScreenViewEvent() called with: screenName = $screenName, pageType = $pageType")
        trackEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                putString("page_type", pageType)
            }
        )
    }

    override val userId: String
        get() = key

    override fun trackPurchase(key: String) {
        this.key = key
    }

    override fun setScreenName(appBrand: String) {
        this.appBrand = appBrand
    }

    override fun setUserProperty(key: String, value: String) {
        analytics.setUserProperty(key, value)
    }

    override fun onConsentsChanged(consents: TrackingConsents) {
        // The services are updated before the base class is notified of the new consents.
        this.consents = consents
        applyConsents()

        super.onConsentsChanged(consents)
    }

    /**
     * Returns the property ID paired with the country code, or null if the code was not in the
     * resource array.
     */
    override fun getLocalizedName(code: String): String? {
        return propertyIdsByCountry[code]
    }
}
