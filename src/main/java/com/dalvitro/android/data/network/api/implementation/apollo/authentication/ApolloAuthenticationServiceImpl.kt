/*
 * Awaits an Apollo call as a coroutine through throwExceptionOnErrorCode, and on an
 * UnauthorizedException runs the injected unauthorized handler before passing the exception on.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.authentication

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.handler.UserUnauthorizedHandler
import com.dalvitro.android.domain.exceptions.UnauthorizedException
import com.dalvitro.android.util.apollo.throwExceptionOnErrorCode

class ApolloAuthenticationServiceImpl(private val userUnauthorizedHandler: UserUnauthorizedHandler) : ApolloAuthenticationService {

    override suspend fun <T : Any> executeRequest(call: ApolloCall<T>): Response<T> = try {
        throwExceptionOnErrorCode { call.toDeferred().await() }
    } catch (error: UnauthorizedException) {
        // The handler runs first, then the same exception is rethrown, so callers still see the
        // request fail.
        userUnauthorizedHandler()
        throw error
    }
}
