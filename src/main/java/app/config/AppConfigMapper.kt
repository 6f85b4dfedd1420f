/*
 * Turns remote config into app models: raw string flags become a RemoteConfiguration, and the
 * force-update JSON held by that configuration is parsed per locale code to find one screen's
 * details.
 */
package app.config

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalvitro.common.content.ScreenDetail as ForceUpdateScreen
import com.dalvitro.common.content.RemoteConfiguration
import locale.AppLocale
import logging.Logger2

fun RemoteConfiguration.findScreenDetail(screenName: String, locale: AppLocale, gson: Gson): ForceUpdateScreen? {
    // A parse failure is logged and yields null, as do a missing locale section or no screen with
    // that name; when several entries share the name, the first one wins.
    return kotlin.runCatching {
        val forceUpdateScreens: Map<String, List<ScreenDetail>>? =
            gson.fromJson(getForceUpdateScreensJson, object : TypeToken<Map<String, List<ScreenDetail>>>() {}.type)
        val requiredLocaleSection: List<ScreenDetail>? = forceUpdateScreens?.get(locale.code)
        requiredLocaleSection?.find { it.screenName == screenName }
    }.onFailure { Logger2.logError(it) }
        .getOrNull()?.let { firstOrNull ->
            ForceUpdateScreen(firstOrNull.screenName, firstOrNull.title, firstOrNull.subTitle, firstOrNull.ctaTitle, firstOrNull.ctaLink, firstOrNull.deprecatedVersion, firstOrNull.updateDeadline)
        }
}

fun Map<String, String>.buildFeatureFlags(locale: AppLocale): RemoteConfiguration {
    // locales listed under this key don't have the friends referral feature yet
    val isFriendsAndReferralAvailable =
        this["fir_friends_referral_unreleased_locales"]?.contains(locale.code)
    // A missing key turns every flag off, e.g. no gift-cards key gives null == true, so false;
    // that key set to "true" gives false and "false" gives true.
    return RemoteConfiguration(
        giftCardsEnabled = this["fir_gift_cards_disabled"]?.run { !toBoolean() } == true,
        friendReferralInvitationEnabled = isFriendsAndReferralAvailable?.not() == true,
        appSalesFeatureEnabled = this["fir_app_sales_feature_flag"]?.run { toBoolean() } == true,
        webViewLinksJson = this["fir_webview_links"] ?: "",
        forceUpdateScreensJson = this["fir_force_update"] ?: "",
        arEnabled = this["fir_ar"]?.run { toBoolean() } == true,
    )
}
