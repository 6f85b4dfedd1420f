/*
 * Adds an App Check token header to each Apollo request before passing it down the chain.
 * interceptAsync returns at once and does its work in a coroutine on the IO dispatcher: it asks
 * the service for a token and, on success, rebuilds the request with that header. The chain then
 * proceeds with either the rebuilt request or the original one.
 */
package com.dalvitro.android.data.network.interceptor

import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.dalvitro.android.data.network.request.check.Home24FirebaseAppCheckService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.Executor

class AppCheckTokenInterceptor(
    private val service: Home24FirebaseAppCheckService
) : ApolloInterceptor {
    /**
     * Shared by every call through this interceptor; running on the IO dispatcher lets getToken
     * suspend without blocking the thread that called interceptAsync.
     */
    private val interceptorScope = CoroutineScope(Dispatchers.IO)
    override fun interceptAsync(
        request: ApolloInterceptor.InterceptorRequest,
        chain: ApolloInterceptorChain,
        dispatcher: Executor,
        callBack: ApolloInterceptor.CallBack
    ) {
        interceptorScope.launch {
            var newRequest: ApolloInterceptor.InterceptorRequest? = null
            // Only a successfully fetched token is attached; otherwise the original request goes on
            service.getToken().onSuccess { token ->
                newRequest = request.requestHeaders.toBuilder()
                    .addHeader(FIREBASE_APP_CHECK_HEADER, token)
                    .build()
                    .let {
                        request.toBuilder()
                            .requestHeaders(it)
                            .build()
                    }
            }
            // This runs inside the coroutine after getToken has returned, so the request is sent
            // only once the token attempt is over, whether it succeeded or not.
            chain.proceedAsync(
                newRequest ?: request,
                dispatcher,
                callBack
            )
        }
    }

    override fun dispose() {}

    private companion object {
        private const val FIREBASE_APP_CHECK_HEADER = "X-Firebase-AppCheck"
    }
}
