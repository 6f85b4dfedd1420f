/*
 * A login-package Exception without message or cause, identified purely by its class.
 */
package com.dalvitro.android.domain.exceptions.login

class AnotherLoginAssociationException : Exception()
