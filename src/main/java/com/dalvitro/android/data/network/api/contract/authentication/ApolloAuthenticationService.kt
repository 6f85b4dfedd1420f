package com.dalvitro.android.data.network.api.contract.authentication

import o4.a_2
import p4.p_2

interface ApolloAuthenticationService {

    /**
     * Generic over the response data type T, which must be non-null.
     */
    suspend fun <T : Any> executeRequest(call: a_2<T>): p_2<T>

}
