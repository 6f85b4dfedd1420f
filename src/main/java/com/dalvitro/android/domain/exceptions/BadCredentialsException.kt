/*
 * Signals a credentials failure as an IOException whose fixed message is also public as MESSAGE,
 * for comparison.
 */
package com.dalvitro.android.domain.exceptions

import java.io.IOException

class BadCredentialsException : IOException(MESSAGE){
    companion object {
        const val MESSAGE = "Bad credentials provided."
    }
}
