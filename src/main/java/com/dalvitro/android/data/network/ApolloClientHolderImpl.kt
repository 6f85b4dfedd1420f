/*
 * Builds the app's Apollo GraphQL client on first use and rebuilds it whenever the locale changes.
 * The client getter and onLocaleChanged both go through buildApolloClient. That method reads the
 * domain from the ContentRepository, turns its staging and production endpoints into GraphQL URLs
 * with parseEndpoint, and hands them to setupClient in a DefaultEndpointHolder. setupClient
 * creates the OkHttp client from the holder and the extra interceptors, then replaces _client. The
 * only shared state is _client, so a caller that keeps an old ApolloClient reference will not see
 * a later rebuild.
 */
package com.dalvitro.android.data.network

import com.apollographql.apollo.ApolloClient
import com.dalvitro.android.data.network.adapter.TimeTypeAdapter
import com.dalvitro.android.data.network.api.factory.OkHttpBuilder
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.interceptor.AppCheckTokenInterceptor
import com.dalvitro.android.data.network.interceptor.EventTrackingInterceptor
import com.dalvitro.android.data.network.interceptor.RefreshTokenInterceptor
import com.dalvitro.common.content.ContentRepository
import okhttp3.Interceptor
import type.CustomScalar
import java.util.Locale

class ApolloClientHolderImpl(
    private val buildContext: ContentRepository,
    private val interceptors: List<Interceptor> = emptyList(),
    private val refreshTokenInterceptor: RefreshTokenInterceptor,
    private val appCheckTokenInterceptor: AppCheckTokenInterceptor,
    private val eventTrackingInterceptor: EventTrackingInterceptor
) : ApolloClientHolder {

    /**
     * Holds the current client; setupClient assigns it on every rebuild. Until the first
     * successful build it stays uninitialized.
     */
    private lateinit var _client: ApolloClient

    private fun buildApolloClient(locale: Locale) {
        // If the repository has no domain, this throws before _client is touched. On first access
        // the getter then throws too, and the next access tries again. After a locale change the
        // previous client stays in place.
        val domain = buildContext.domain
            ?: throw IllegalArgumentException("Invalid locale:  ${buildContext.locale}")

        val stagingUrl = parseEndpoint(domain.staging, locale)
        val productionUrl = parseEndpoint(domain.production, locale)
        setupClient(EndpointHolder.DefaultEndpointHolder(
            isDebug = buildContext.isTrackingEnabled,
            productionUrl = productionUrl,
            stagingUrl = stagingUrl
        ))
    }

    // Cuts the endpoint before its "/<language>" segment and appends the GraphQL path
    private fun parseEndpoint(endpoint: String, locale: Locale): String {
        val lang = endpoint.indexOf("/${locale.language.lowercase(Locale.ROOT)}")
        val last = if (lang >= 0) lang else endpoint.length
        return endpoint.subSequence(0, last).toString() + PATH
    }

    private fun setupClient(holder: EndpointHolder) {
        // The server URL is always the holder's primaryUrl, which is the production URL for
        // DefaultEndpointHolder. The holder is also passed to OkHttpBuilder. The three application
        // interceptors are registered in the order app check, refresh token, then event tracking.
        _client = ApolloClient.builder()
            .serverUrl(holder.primaryUrl)
            .okHttpClient(OkHttpBuilder.createOkHttpClient(holder, interceptors))
            .addApplicationInterceptor(appCheckTokenInterceptor)
            .addApplicationInterceptor(refreshTokenInterceptor)
            .addApplicationInterceptor(eventTrackingInterceptor)
            .addCustomTypeAdapter(CustomScalar.TIME, TimeTypeAdapter)
            .build()
    }

    override val client: ApolloClient
        get() {
            // Builds lazily from the repository's current locale the first time the client is
            // read.
            if (!::_client.isInitialized) {
                buildApolloClient(buildContext.locale.toLocale())
            }
            return _client
        }

    /**
     * Rebuilds right away with the given locale, even if a client already exists. The domain is
     * still read from the repository.
     */
    override fun onLocaleChanged(locale: Locale) {
        buildApolloClient(locale)
    }

    private companion object {
        @Deprecated("")
        const val PATH = "/graphql-native"
    }
}
