/*
 * Suspending contract that runs an Apollo call and returns its typed response.
 */
package com.dalvitro.android.data.network.api.contract.authentication

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response

interface ApolloAuthenticationService {

    suspend fun <T : Any> executeRequest(call: ApolloCall<T>): Response<T>

}
