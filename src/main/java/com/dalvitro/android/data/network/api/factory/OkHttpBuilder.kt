/*
 * Builds OkHttp clients: caller interceptors are added first, a url-rewriting interceptor follows
 * outside production builds, and each client gets its own cookie jar and 60-second connect, read
 * and write timeouts. The rewriting interceptor swaps the endpoint holder's primary url text for
 * its current url on every request passing through it.
 */
package com.dalvitro.android.data.network.api.factory

import com.dalvitro.android.data.BuildConfig
import com.dalvitro.android.data.network.EndpointHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

object OkHttpBuilder {

    fun createOkHttpClient(
        endpointHolder: EndpointHolder,
        interceptors: List<Interceptor> = emptyList(),
    ): OkHttpClient {
        val builder = OkHttpClient.Builder().run {
            // Application interceptors run in the order added, so these see each request before
            // the staging rewrite changes its url.
            interceptors.forEach(this::addInterceptor)

            if (!BuildConfig.IS_PRODUCTION_BUILD) {
                addInterceptor(StagingEndpointInterceptor(endpointHolder))
            }

            // A new jar per client, so cookies are not shared between clients built here.
            cookieJar(Home24CookieJar())
            connectTimeout(TIMEOUT_IN_SECS, TimeUnit.SECONDS)
            readTimeout(TIMEOUT_IN_SECS, TimeUnit.SECONDS)
            writeTimeout(TIMEOUT_IN_SECS, TimeUnit.SECONDS)

            this
        }

        return builder.build()
    }

    // Sends requests aimed at the primary url to the currently selected endpoint url instead.
    @Instrumented
    class StagingEndpointInterceptor(private val endpointHolder: EndpointHolder) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val originalUrl = originalRequest.url
            val originalUrlStr = originalUrl.toString()

            // Replaces every case-sensitive occurrence, and a url not containing primaryUrl passes
            // through unchanged; with primaryUrl P and url S, a request to P + "cart" goes to S +
            // "cart".
            val testUrlStr = originalUrlStr.replace(endpointHolder.primaryUrl, endpointHolder.url, ignoreCase = false)

            // toHttpUrl throws IllegalArgumentException if the replaced text is not a valid http
            // or https url.
            val testHttpUrl = testUrlStr.toHttpUrl()

            val newRequest = originalRequest
                .let(Request::newBuilder)
                .run {
                    url(testHttpUrl)
                }
                .let(Request.Builder::build)

            return chain.proceed(newRequest)
        }
    }

    private const val TIMEOUT_IN_SECS = 60L
}
