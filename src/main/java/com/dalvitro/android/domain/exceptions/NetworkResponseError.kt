/*
 * Carries a localised text in its own property; message stays null because nothing reaches the
 * parent constructor.
 */
package com.dalvitro.android.domain.exceptions

class NetworkResponseError(val localisedErrorMessage: String) : Exception()
