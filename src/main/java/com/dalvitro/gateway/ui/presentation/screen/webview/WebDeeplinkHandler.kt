package com.dalvitro.gateway.ui.presentation.screen.webview

import com.dalvitro.android.content.Deeplink
import com.dalvitro.android.content.Deeplink.DeeplinkDestination
import com.dalvitro.gateway.deeplink.DeeplinkAction
import com.dalvitro.gateway.deeplink.DeeplinkHandler

class WebDeeplinkHandler(activity: WebActivity) : DeeplinkHandler<WebActivity>(activity) {
    /**
     * Only ORDER_OVERVIEW gets an action, and that action does nothing. Every other destination
     * returns null.
     */
    override fun createAction(deeplink: Deeplink): DeeplinkAction<WebActivity>? {
        return when (deeplink.type) {
            DeeplinkDestination.ORDER_OVERVIEW -> DeeplinkAction<WebActivity> { }
            else -> null
        }
    }
}
