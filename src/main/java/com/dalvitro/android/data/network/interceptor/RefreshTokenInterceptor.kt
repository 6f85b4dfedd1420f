/*
 * Before each GraphQL operation goes out, refreshes the auth token if it is about to expire, then
 * forwards the request down the Apollo chain. interceptAsync blocks its calling thread with
 * runBlocking until the check ends, so the chain proceeds only after any refresh. The refresh and
 * logout-and-login-anonymously mutations skip the check. A mutex lets only one check run at a
 * time, and failures are logged rather than stopping the request.
 */
package com.dalvitro.android.data.network.interceptor

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.dalvitro.android.domain.usecases.authentication.RefreshTokenUseCase
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import queries.LogoutAndLoginAnonymouslyMutation
import queries.RefreshTokenMutation

class RefreshTokenInterceptor(
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val refreshTokenEventLogger: RefreshTokenEventLogger
) : ApolloInterceptor {

    private val mutex = Mutex()

    // Operations that skip the token refresh
    private val ignoredOperations = listOf(
        RefreshTokenMutation.OPERATION_NAME,
        LogoutAndLoginAnonymouslyMutation.OPERATION_NAME
    )

    private suspend fun refreshAuthTokenIfExpiring(operation: Operation<*, *, *>) {
        if (ignoredOperations.any { it == operation.name() }) return

        // Concurrent callers queue here, and each checks expiry only after the previous holder's
        // refresh has finished.
        mutex.withLock {
            try {
                if (refreshTokenUseCase.isAuthTokenExpiring()) {
                    refreshTokenEventLogger.logEvent("Auth token «expired - refresh started")
                    refreshTokenUseCase.refreshExpiringToken()
                }
            } catch (e: Exception) {
                // The exception is swallowed, so the operation still proceeds with whatever token
                // is current.
                refreshTokenEventLogger.logError(e)
            }
        }
    }

    override fun dispose() {
    }

    override fun interceptAsync(
        request: ApolloInterceptor.InterceptorRequest,
        chain: ApolloInterceptorChain,
        dispatcher: Executor,
        callBack: ApolloInterceptor.CallBack
    ) {
        runBlocking {
            refreshAuthTokenIfExpiring(request.operation)
            chain.proceedAsync(request, dispatcher, callBack)
        }
    }
}
