/*
 * Builds Apollo errors with a hand-set extensions map and checks which exception
 * mapErrorsToException returns. The cases are a known code, an email or password entry, and an
 * unknown code with or without a server message.
 */
package com.dalvitro.android.util.apollo

import com.apollographql.apollo.api.Error
import com.dalvitro.android.domain.exceptions.BadCredentialsException
import com.dalvitro.android.domain.exceptions.InvalidEmailException
import com.dalvitro.android.domain.exceptions.NetworkResponseError
import com.dalvitro.android.domain.exceptions.NotFoundException
import com.dalvitro.android.domain.exceptions.RegistrationFailureException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

// how the server's error answers become the exceptions that sign-in, registration and the screens handle
class ApolloErrorMappingTest {
    /**
     * Each error carries its fields under an extensions entry, which is where the mapping reads
     * code, message and the field entries.
     */
    private fun error(extensions: Map<String, Any?>) = Error("failed", emptyList(), mapOf("extensions" to extensions))

    @Test
    fun theFirstKnownCodeWins() {
        assertTrue(mapErrorsToException(listOf(error(mapOf("code" to "BAD_CREDENTIALS")))) is BadCredentialsException)
        // TEAPOT is not a known code, so the second error's NOT_FOUND decides the result.
        assertTrue(mapErrorsToException(listOf(error(mapOf("code" to "TEAPOT")), error(mapOf("code" to "NOT_FOUND")))) is NotFoundException)
    }

    @Test
    fun extensionsTellRegistrationAndServerMessages() {
        // An email entry alone, even an empty one, yields InvalidEmailException.
        assertTrue(mapErrorsToException(listOf(error(mapOf("email" to mapOf<String, Any>())))) is InvalidEmailException)
        // A password entry's message becomes the exception message unchanged.
        assertEquals("password.too_short", mapErrorsToException(listOf(error(mapOf("password" to mapOf("message" to "password.too_short"))))).message)
        assertEquals("Bitte später", (mapErrorsToException(listOf(error(mapOf("code" to "OTHER", "message" to "Bitte später")))) as NetworkResponseError).localisedErrorMessage)
        // An unknown code with no message gives a plain IOException. The exact class is compared,
        // so a subclass would not pass.
        assertEquals(IOException::class.java, mapErrorsToException(listOf(error(mapOf("code" to "OTHER")))).javaClass)
    }
}
