package com.dalvitro.gateway.ui.presentation.screen.webview

import java.io.Serializable

/**
 * Holds webview's root url and redirect (success) url.
 */
data class WebViewUrls(val url: String, val successRedirectPath: String?, val authUrl: String?) : Serializable
