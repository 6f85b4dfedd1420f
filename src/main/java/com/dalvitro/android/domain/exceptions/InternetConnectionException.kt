/*
 * A plain Exception with no message or cause, so callers can tell it apart only by type.
 */
package com.dalvitro.android.domain.exceptions

class InternetConnectionException : Exception()
