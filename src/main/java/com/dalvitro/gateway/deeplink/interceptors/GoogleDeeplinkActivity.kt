package com.dalvitro.gateway.deeplink.interceptors

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di5.GatewayComponentHolder
import app.tracking.EventIntentRouter
import com.dalvitro.gateway.deeplink.DeeplinkRouter
import javax.inject.Inject

/**
 * Entry point for links that Google search and app indexing open in the app: tracks the link, hands it to [DeeplinkRouter] and finishes.
 */
class GoogleDeeplinkActivity : AppCompatActivity() {

    @Inject
    lateinit var eventIntentRouter: EventIntentRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        GatewayComponentHolder.gatewayComponent.inject(this)
        super.onCreate(savedInstanceState)
        intent?.data?.let { uri ->
            eventIntentRouter.trackDeepLink(uri.toString())
            DeeplinkRouter.openUri(this, uri)
        }
        finish()
    }
}
