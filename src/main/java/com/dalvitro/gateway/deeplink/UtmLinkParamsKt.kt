/*
 * Copies a deeplink's utm_source, utm_medium and utm_campaign parameters into a tracking
 * UtmLinkParams.
 */
package com.dalvitro.gateway.deeplink

import com.dalvitro.android.content.Deeplink
import com.dalvitro.tracking.entity.UtmLinkParams

fun Deeplink.toUtmLinkParams() = UtmLinkParams(
    utmSource = this.getParam("utm_source"),
    utmMedium = this.getParam("utm_medium"),
    utmCampaign = this.getParam("utm_campaign")
)
