/*
 * Supplies WebActivity's deeplink actions. createAction returns a handler with an empty body for
 * ORDER_OVERVIEW and null for every other destination type, so only that destination gets an
 * action object.
 */
package com.dalvitro.gateway.ui.presentation.screen.webview

import com.dalvitro.android.content.Deeplink
import com.dalvitro.android.content.Deeplink.DeeplinkDestination
import com.dalvitro.gateway.deeplink.DeeplinkHandler2
import com.dalvitro.gateway.deeplink.DeeplinkHandler

class WebDeeplinkHandler(activity: WebActivity) : DeeplinkHandler2<WebActivity>(activity) {
    override fun createAction(deeplink: Deeplink): DeeplinkHandler<WebActivity>? {
        return when (deeplink.type) {
            DeeplinkDestination.ORDER_OVERVIEW -> DeeplinkHandler<WebActivity> { }
            else -> null
        }
    }
}
