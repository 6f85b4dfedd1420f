/*
 * Passes each Apollo request on unchanged and, once a response arrives, records GraphQL problems
 * as custom NewRelic events. The wrapped callback forwards failures and fetch notices as they
 * come. On a response it forwards it, signals completion itself and only then tracks it, tagging
 * events with the operation name and the X-Trace-Id response header. A response with no data
 * raises one event, and each error type extracted from its errors raises another; any exception
 * thrown while tracking is logged and sent to Crashlytics instead of reaching the caller.
 */
package com.dalvitro.android.data.network.interceptor

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalvitro.android.data.network.response.error.ResponseErrorsExtractor
import com.newrelic.agent.android.NewRelic
import logging.Logger2
import java.util.concurrent.Executor

class EventTrackingInterceptor(
    private val responseErrorsExtractor: ResponseErrorsExtractor
) : ApolloInterceptor {
    override fun interceptAsync(
        request: ApolloInterceptor.InterceptorRequest,
        chain: ApolloInterceptorChain,
        dispatcher: Executor,
        callBack: ApolloInterceptor.CallBack
    ) {
        val operationClass = request.operation.name().name()
        chain.proceedAsync(request, dispatcher, object : ApolloInterceptor.CallBack {
            // Left empty because onResponse already calls the outer onCompleted; forwarding here
            // as well could signal completion twice.
            override fun onCompleted() {
            }

            override fun onFailure(e: ApolloException) {
                callBack.onFailure(e)
            }

            override fun onFetch(sourceType: ApolloInterceptor.FetchSourceType?) {
                callBack.onFetch(sourceType)
            }

            override fun onResponse(r: ApolloInterceptor.InterceptorResponse) {
                callBack.onResponse(r)
                callBack.onCompleted()
                // Tracking comes after the caller has been notified, so its work and any failure
                // in it cannot delay or change what the caller receives.
                trackResponseInfo(r, operationClass)
            }
        })
    }

    override fun dispose() {}

    private fun trackResponseInfo(
        r: ApolloInterceptor.InterceptorResponse,
        operationClass: String
    ) {
        try {
            val response = r.parsedResponse?.orNull() as com.apollographql.apollo.api.Response<*>?
            val traceId = r.httpResponse?.orNull()?.run {
                header(TRACE_ID_HEADER)
            }
            // Nothing is recorded without both values; for example, a response that has errors but
            // lacks the X-Trace-Id header produces no events.
            if (response == null || traceId == null) return
            val errorsType =
                responseErrorsExtractor.extractErrorTypes(response.errors ?: emptyList<com.apollographql.apollo.api.Error>())
            if (response.data == null) {
                NewRelic.recordCustomEvent(
                    "MobileCustomEvent",
                    DATA_NOT_FOUND_EVENT,
                    mapOf(
                        PARAM_OPERATION_NAME to operationClass,
                        TRACE_ID_KEY to traceId
                    )
                )
            }
            // Records one event per extracted error type, so errors that yield two types record
            // two events with the same trace id.
            errorsType.forEach { errorType ->
                NewRelic.recordCustomEvent(
                    "MobileCustomEvent",
                    ERROR_RECEIVED_EVENT,
                    mapOf(
                        PARAM_OPERATION_NAME to operationClass,
                        PARAM_ERROR_TYPE to errorType,
                        TRACE_ID_KEY to traceId
                    )
                )
            }
        } catch (ex: Exception) {
            Logger2.d(ex)
            FirebaseCrashlytics.getInstance().log("Error while sending event to NewRelic")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    private companion object {
        const val DATA_NOT_FOUND_EVENT = "gql_data_not_found_received"

        const val ERROR_RECEIVED_EVENT = "gql_error_received"

        const val TRACE_ID_HEADER = "X-Trace-Id"

        const val TRACE_ID_KEY = "traceId"

        const val PARAM_OPERATION_NAME = "operation_name"

        const val PARAM_ERROR_TYPE = "error_type"
    }
}
