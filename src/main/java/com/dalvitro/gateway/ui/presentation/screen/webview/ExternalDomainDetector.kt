package com.dalvitro.gateway.ui.presentation.screen.webview

import android.net.Uri

class ExternalDomainDetector {

    /**
     * True only when the host contains "shop." and is not one of the listed shop hosts, with or without a "www." prefix; unparsable
     * or hostless URLs give false.
     */
    fun isExternalShopUrl(url: String): Boolean {
        return try {
            val uri: Uri = Uri.parse(url)
            val host: String? = uri.host ?: return false
            host != null &&
                host.contains("shop.") &&
                shopHosts.none { host.equals(it, ignoreCase = true) || host.equals("www.$it", ignoreCase = true) }
        } catch (e: Exception) {
            false
        }
    }

    private companion object {
        private val shopHosts = listOf("at", "ch", "de", "be", "ch", "fr", "it", "be", "nl").map { "shop.$it.example" }
    }
}
