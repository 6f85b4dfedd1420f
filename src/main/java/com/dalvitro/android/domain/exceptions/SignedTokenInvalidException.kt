/*
 * An IOException with a fixed message, which is exposed publicly as MESSAGE so callers can compare
 * it.
 */
package com.dalvitro.android.domain.exceptions

import java.io.IOException

class SignedTokenInvalidException : IOException(MESSAGE) {
    companion object {
        const val MESSAGE = "Signed token is invalid."
    }
}
