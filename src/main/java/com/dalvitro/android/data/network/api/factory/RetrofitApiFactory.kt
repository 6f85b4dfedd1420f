/*
 * Creates Retrofit implementations of an API interface, using default Gson conversion and an
 * OkHttp client built by OkHttpBuilder with the given interceptors.
 */
package com.dalvitro.android.data.network.api.factory

import com.dalvitro.android.data.network.EndpointHolder
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import com.google.gson.GsonBuilder

object RetrofitApiFactory {

    fun <T> create(
        endpointHolder: EndpointHolder,
        apiContract: Class<T>,
        interceptors: List<Interceptor>,
    ): T {
        // The base url is always primaryUrl; in non-production builds the client's staging
        // interceptor then redirects each request to the endpoint holder's current url.
        return create(
            baseUrl = endpointHolder.primaryUrl,
            apiContract = apiContract,
            okHttpClient = OkHttpBuilder.createOkHttpClient(endpointHolder, interceptors),
        )
    }

    private fun <T> create(
        baseUrl: String,
        apiContract: Class<T>,
        okHttpClient: OkHttpClient,
    ): T {
        val gson = GsonBuilder().create()

        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
            .create(apiContract)
    }
}
