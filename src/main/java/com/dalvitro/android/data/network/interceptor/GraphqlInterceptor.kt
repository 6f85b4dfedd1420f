/*
 * Stamps every OkHttp request with fixed app headers (theme, device id, app version and a user
 * agent built from the application id), plus Authorization when an access token is set. The values
 * live in synchronized properties of this singleton, so other code can change them at any time.
 * Each request uses the values that are current when it is intercepted.
 */
package com.dalvitro.android.data.network.interceptor

import com.dalvitro.android.util.WebUtils
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

@Instrumented
object GraphqlInterceptor : Interceptor {

    @set:Synchronized
    @get:Synchronized
    var deviceIdHeaderValue: String = ""
    @set:Synchronized
    @get:Synchronized
    var accessTokenHeaderValue: String? = null
    @set:Synchronized
    @get:Synchronized
    var applicationId: String = ""

    private const val DEVICE_ID_HEADER = "X-Device-Id"
    private const val AUTHORIZATION_HEADER = "Authorization"
    private const val LEGACY_HEADER = "X-Theme"
    private const val LEGACY_HEADER_VALUE = "mobile-app"
    private const val APP_VERSION_HEADER = "X-App-Version"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder =
            chain
                .request()
                .newBuilder()
                .addHeader(LEGACY_HEADER, LEGACY_HEADER_VALUE)
                .addHeader(DEVICE_ID_HEADER, deviceIdHeaderValue)
                .addHeader(APP_VERSION_HEADER, "4.69.1-android")
                .addHeader("User-Agent", WebUtils.buildUserAgent(applicationId))

        // A null token means no Authorization header at all; a set token is sent exactly as
        // stored, with no prefix added here.
        val newRequest = accessTokenHeaderValue?.let {
            requestBuilder
                .addHeader(AUTHORIZATION_HEADER, it)
                .build()
        }

        return chain.proceed(newRequest ?: requestBuilder.build())
    }
}
