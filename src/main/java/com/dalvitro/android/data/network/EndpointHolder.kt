/*
 * Pairs a production URL with an optional staging URL. DefaultEndpointHolder always reports
 * production as primaryUrl, and url returns staging when isDebug is set, or an empty string if
 * staging is null.
 */
package com.dalvitro.android.data.network

abstract class EndpointHolder(val productionUrl: String, val stagingUrl: String?) {

    class DefaultEndpointHolder(
        private val isDebug: Boolean,
        productionUrl: String,
        stagingUrl: String,
    ) : EndpointHolder(productionUrl, stagingUrl) {
        override val primaryUrl = productionUrl

        override val url get() = if (isDebug) stagingUrl ?: "" else productionUrl
    }

    abstract val primaryUrl: String

    abstract val url: String
}
