/*
 * Passes the nullable key on as the message, so message may be null.
 */
package com.dalvitro.android.domain.exceptions

class RegistrationFailureException(errorMessageKey: String?) : Exception(errorMessageKey)
