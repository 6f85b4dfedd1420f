/*
 * Interceptor contract that also lets callers set, remove or clear the headers and query
 * parameters it adds to later requests.
 */
package com.dalvitro.android.data.inteceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

interface IDefaultRequestParametersInterceptor : Interceptor {
    fun addHeader(key: String, value: String)

    fun removeHeader(key: String)

    fun addQueryParam(key: String, value: String)

    fun removeQueryParam(key: String)

    fun clearHeadersAndQueryParams()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response
}
