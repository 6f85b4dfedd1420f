/*
 * Turns GraphQL error responses into domain exceptions. throwExceptionOnErrorCode runs the call
 * and returns an error-free response unchanged. Otherwise it maps the errors, logs the operation
 * name with the result to Crashlytics, and throws it. mapErrorsToException checks errors in order
 * and returns the first exception any error yields. It checks extensions.code before the other
 * extensions entries, and it falls back to IOException when nothing matches, including for an
 * empty list.
 */
package com.dalvitro.android.util.apollo

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalvitro.android.domain.exceptions.BadCredentialsException
import com.dalvitro.android.domain.exceptions.InvalidEmailException
import com.dalvitro.android.domain.exceptions.NetworkResponseError
import com.dalvitro.android.domain.exceptions.NotAcceptableException
import com.dalvitro.android.domain.exceptions.NotFoundException
import com.dalvitro.android.domain.exceptions.RegistrationFailureException
import com.dalvitro.android.domain.exceptions.UnauthorizedException
import logging.Logger2
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import java.io.IOException

/**
 * Checks if response contain errors and in case of error throws the exception from [mapErrorsToException] method
 * but if response does not contain errors, response will be returned as it was.
 */
suspend fun <T> throwExceptionOnErrorCode(call: suspend () -> Response<T>): Response<T> {
    // Exceptions thrown by the call itself propagate unchanged and are not logged here.
    val response = call()

    return if (response.hasErrors()) {
        val code = response.operation().name().name()
        // A null error list is treated as empty, which gives IOException.
        val error = mapErrorsToException(response.errors() ?: emptyList())
        FirebaseCrashlytics.getInstance().log("Error occurred for request $code : $error")
        throw error
    } else response
}

/**
 * Maps errors to the corresponding exceptions according to the error codes and messages.
 */
fun mapErrorsToException(errors: List<Error>): Exception {
    for (error in errors) {
        // The code must equal an enum constant name exactly, case included. An unknown code is
        // logged and the same error's extensions entries are scanned next.
        extractErrorCode(error.customAttributes())?.let {
            try {
                return when (ApolloErrorCode.valueOf(it)) {
                    ApolloErrorCode.BAD_CREDENTIALS -> BadCredentialsException()
                    ApolloErrorCode.NOT_FOUND -> NotFoundException()
                    ApolloErrorCode.NOT_ACCEPTABLE -> NotAcceptableException()
                    ApolloErrorCode.UNAUTHORIZED -> UnauthorizedException()
                }
            } catch (exception: IllegalArgumentException) {
                Logger2.error(exception)
            }
        }

        val extensions = error.customAttributes()["extensions"]
        if (extensions is Map<*, *>) {
            // The first qualifying entry decides the result. {"email":{}} gives
            // InvalidEmailException, {"email":{"message":"taken"}} gives
            // RegistrationFailureException("taken"), and {"message":"x"} gives
            // NetworkResponseError("x"). Other entries, such as a string "code", are skipped.
            extensions.entries.forEach {
                val key = it.key as String
                val value = it.value
                if (value is Map<*, *>) {
                    val message = value["message"] as String?
                    return if (key == "email" && message == null) {
                        InvalidEmailException()
                    } else {
                        RegistrationFailureException(message)
                    }
                } else if (key == "message" && value is String) {
                    return NetworkResponseError(value)
                }
            }
        }
    }
    // Reached when no error had a known code or a qualifying extensions entry.
    return IOException()
}

/**
 * Returns null when extensions is not a map or has no "code".
 */
fun extractErrorCode(customAttributes: Map<String, Any?>): String? =
    (customAttributes["extensions"] as? Map<*, *>)?.get("code") as String?
