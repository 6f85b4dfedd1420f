/*
 * Wraps one SharedPreferences file with typed accessors for launch state, banner counters, locale,
 * zip code, auth data, app brand, staging and tracking consent. Most writes use apply, but zip
 * code and auth data use commit, so those values are on disk before the call returns. The zip code
 * is also mirrored in a StateFlow that setZipCode keeps current.
 */
package com.dalvitro.android.data.persistance

import android.content.Context
import app.config4.TrackingConsents
import com.dalvitro.android.domain.entity.stores.mode.AppBrandId
import com.dalvitro.android.domain.repository.address.ZipCode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class Home24Preferences(context: Context) {

    companion object {
        private const val KEY_FIRST_LAUNCH = "firstLaunch"
        private const val KEY_PDP_BANNER_CLOSE_COUNT = "key_pdp_banner_close_count"
        private const val KEY_PDP_BANNER_RECENT_VERSION = "key_pdp_banner_recent_version"
        private const val KEY_LOCALE = "key_locale"
        const val KEY_ANALYSIS_TRACKING_ENABLED = "key_analysis_tracking_enabled"
        const val KEY_MARKETING_TRACKING_ENABLED = "key_marketing_tracking_enabled"
        private const val KEY_AR_ONBOARDING_SHOWN_COUNT = "key_ar_onboarding_shown_count"
        private const val KEY_PUSH_NOTIFICATION_PERMISSION_THRESHOLD =
                "key_threshold_push_notification_permission"
        const val KEY_AUTH_DATA = "key_auth_data"
        const val KEY_APP_BRAND = "key_app_brand"
        const val KEY_BIRTHDAY_SLICE_CLOSED = "key_birthday_slice_closed"
        const val KEY_STAGING_ENABLED = "key_staging_enabled"
        const val KEY_USER_ZIP_CODE = "key_user_zip_code"
    }

    /**
     * The file is named after the package and is private to the app.
     */
    private val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * Returns true only on the first call after install: the default true is read and false is
     * then stored, so every later call returns false.
     */
    fun isFirstLaunchAfterInstall() = preferences.getBoolean(KEY_FIRST_LAUNCH, true)
        .also {
            if (it) {
                preferences.edit().putBoolean(KEY_FIRST_LAUNCH, false).apply()
            }
        }

    fun clearPdpBannerCloseCount() {
        preferences.edit().remove(KEY_PDP_BANNER_CLOSE_COUNT).apply()
    }

    fun clearPdpBannerRecentVersion() {
        preferences.edit().remove(KEY_PDP_BANNER_RECENT_VERSION).apply()
    }

    var locale: String?
        get() = preferences.getString(KEY_LOCALE, null)
        set(serializedLocale) {
            // Setting null removes the key, so the getter goes back to returning null.
            preferences.edit().putString(KEY_LOCALE, serializedLocale).apply()
        }

    fun setZipCode(zipCode: ZipCode?) {
        // commit writes synchronously before the flow is updated; a null zip code removes the key.
        preferences.edit().putString(KEY_USER_ZIP_CODE, zipCode?.value).commit()
        _zipCodeFlow.update { zipCode }
    }

    fun getZipCode() = preferences.getString(KEY_USER_ZIP_CODE, null)
            ?.let { ZipCode(it) }

    /**
     * Lazily seeded from the stored value on first access, so a collector that subscribes before
     * any setZipCode call still sees the persisted zip code.
     */
    private val _zipCodeFlow: MutableStateFlow<ZipCode?> by lazy {
        MutableStateFlow(getZipCode())
    }

    val zipCodeFlow: StateFlow<ZipCode?>
        get() = _zipCodeFlow

    var arOnboardingShownCount: Int
        get() = preferences.getInt(KEY_AR_ONBOARDING_SHOWN_COUNT, 0)
        set(count) {
            preferences.edit().putInt(KEY_AR_ONBOARDING_SHOWN_COUNT, count).apply()
        }

    var pushNotificationPermissionThreshold: Int
        get() = preferences.getInt(KEY_PUSH_NOTIFICATION_PERMISSION_THRESHOLD, 2)
        set(threshold) {
            preferences.edit().putInt(KEY_PUSH_NOTIFICATION_PERMISSION_THRESHOLD, threshold).apply()
        }

    fun fetchAuthData(): String? = preferences.getString(KEY_AUTH_DATA, null)

    fun setAuthData(authDataStr: String) {
        preferences.edit().putString(KEY_AUTH_DATA, authDataStr).commit()
    }

    val appBrandId: AppBrandId
        get() = preferences.getString(KEY_APP_BRAND, AppBrandId.HOME24.id)
                    ?.let { storedId -> AppBrandId.values().first { brand -> brand.id == storedId } }
                    ?: AppBrandId.HOME24

    fun setAppBrand(appBrandId: AppBrandId) {
        preferences.edit().putString(KEY_APP_BRAND, appBrandId.id).apply()
    }

    var birthdaySliceClosedByUser: Boolean
        get() = preferences.getBoolean(KEY_BIRTHDAY_SLICE_CLOSED, false)
        set(closed) {
            preferences.edit().putBoolean(KEY_BIRTHDAY_SLICE_CLOSED, closed).apply()
        }

    /**
     * Defaults to true when no value has been stored.
     */
    fun isStagingEnabled(): Boolean = preferences.getBoolean(KEY_STAGING_ENABLED, true)
    fun setStagingEnabled(enable: Boolean) {
        preferences.edit().putBoolean(KEY_STAGING_ENABLED, enable).apply()
    }

    val trackingConsentsGranted: Boolean
        get() {
            // Checks only that the keys are present, not their values: after the setter stores
            // both as false, this is still true.
            return preferences.contains(KEY_ANALYSIS_TRACKING_ENABLED) &&
                    preferences.contains(KEY_MARKETING_TRACKING_ENABLED)
        }

    var trackingConsents: TrackingConsents
        get() = TrackingConsents(
                preferences.getBoolean(KEY_ANALYSIS_TRACKING_ENABLED, false),
                preferences.getBoolean(KEY_MARKETING_TRACKING_ENABLED, false)
        )
        set(consents) {
            // Both keys are written in one edit, so trackingConsentsGranted becomes true with the
            // first save.
            preferences.edit()
                    .putBoolean(KEY_ANALYSIS_TRACKING_ENABLED, consents.analysisEnabled)
                    .putBoolean(KEY_MARKETING_TRACKING_ENABLED, consents.marketingEnabled)
                    .apply()
        }
}
