/*
 * Coupons show only when the remote configuration enables app sales and the locale's country code
 * is in DACH_REGION_LOCALES; both must hold.
 */
package com.dalvitro.account.ui.screen.sales.coupons

import com.dalvitro.android.data.locale.DACH_REGION_LOCALES
import com.dalvitro.android.util.apollo.toCountryCode
import com.dalvitro.common.content.ContentRepository

fun isCouponsEnabled(buildContext: ContentRepository): Boolean {
    val countryCode = buildContext.locale.toCountryCode()
    return buildContext.remoteConfiguration.isAppSalesFeatureEnabled &&
        DACH_REGION_LOCALES.contains(countryCode)
}
