/*
 * OkHttp interceptor that adds a changeable set of default headers and query parameters to every
 * request, plus a device id, a user agent and an app version header. The setters and clear share
 * the instance lock with intercept. intercept copies both maps under that lock and then rewrites
 * the request outside it, so a change takes effect from the next request on. The final request is
 * built through New Relic's OkHttp instrumentation.
 */
package com.dalvitro.android.data.inteceptor

import com.dalvitro.android.util.WebUtils
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Identifiable
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class DefaultRequestParametersInterceptor(
    private val deviceIdProvider: Identifiable,
    private val buildContext: ContentRepository,
) : IDefaultRequestParametersInterceptor {
    private val headers = mutableMapOf<String, String>()
    private val queryParams = mutableMapOf<String, String>()

    @Synchronized
    override fun addHeader(@DefaultHeader key: String, value: String) {
        headers[key] = value
    }

    @Synchronized
    override fun removeHeader(@DefaultHeader key: String) {
        headers.remove(key)
    }

    @Synchronized
    override fun addQueryParam(@DefaultQueryParam key: String, value: String) {
        queryParams[key] = value
    }

    @Synchronized
    override fun removeQueryParam(@DefaultQueryParam key: String) {
        queryParams.remove(key)
    }

    @Synchronized
    override fun clearHeadersAndQueryParams() {
        headers.clear()
        queryParams.clear()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Taking the copies under the lock keeps a concurrent addHeader or clear from changing the
        // maps mid-iteration.
        val (headersSnapshot, queryParamsSnapshot) = synchronized(this) {
            headers.toMap() to queryParams.toMap()
        }
        val httpUrl = chain.request().url.newBuilder()
        queryParamsSnapshot.forEach {
            // addQueryParameter appends, so a key already in the URL ends up in it twice.
            httpUrl.addQueryParameter(it.key, it.value)
        }
        val newURL = httpUrl.build()
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.url(newURL)
        headersSnapshot.forEach {
            // addHeader also appends, so a stored User-Agent key would be sent alongside the one
            // added below.
            requestBuilder.addHeader(it.key, it.value)
        }

        requestBuilder.addHeader(
            DefaultHeaders.X_DEVICE_ID, deviceIdProvider.identifier
        )

        // The user agent is rebuilt on every request from the content repository's current cdnUrl.
        val userAgent = WebUtils.buildUserAgent(buildContext.cdnUrl)
        requestBuilder.addHeader(DefaultHeaders.USER_AGENT, userAgent)

        requestBuilder.addHeader(
            DefaultHeaders.X_APP_VERSION, "4.69.1-android"
        )

        return chain.proceed(
            OkHttp3Instrumentation.build(requestBuilder)
        )
    }

    object DefaultHeaders {
        const val X_DEVICE_ID: String = "X-Device-Id"
        const val USER_AGENT: String = "User-Agent"
        const val ACCEPT_LANGUAGE: String = "Accept-Language"
        const val X_APP_DOMAIN: String = "X-App-Domain"
        const val X_APP_VERSION: String = "X-App-Version"
    }

    object DefaultQueryParams {
        const val LANGUAGE: String = "language"
        const val APP_DOMAIN: String = "appDomain"
        const val LOCALE: String = "locale"
    }

    /**
     * Marks keys passed to the setters; with no argument, Kotlin's retention defaults to runtime.
     */
    @Retention
    annotation class DefaultHeader

    @Retention
    annotation class DefaultQueryParam
}
