/*
 * A RuntimeException with no message, recognised by type, needing no catch clause from Kotlin or
 * Java callers.
 */
package com.dalvitro.android.domain.exceptions

class NoInboxMessageFoundException : RuntimeException()
