/*
 * Copies each visitor config of the current market onto outgoing OkHttp requests as a header,
 * mapping key to stringified value. With no market or no configs, the request goes out with only
 * its original headers.
 */
package com.dalvitro.android.data.network.interceptor

import com.dalvitro.common.content.ContentRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

@Instrumented
class FeatureFlagInterceptor(
    private val home24Context: ContentRepository
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequestBuilder = chain.request().newBuilder()
        val contextConfig = home24Context.market
        contextConfig?.visitorConfigs?.forEach { visitorConfig ->
            originalRequestBuilder.addHeader(
                visitorConfig.headerKey,
                visitorConfig.value.toString()
            )
        }
        return chain.proceed(originalRequestBuilder.build())
    }
}
