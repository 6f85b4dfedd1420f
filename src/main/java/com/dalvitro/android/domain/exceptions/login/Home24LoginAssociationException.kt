/*
 * An Exception in the login package, holding no message and told apart from its siblings only by
 * type.
 */
package com.dalvitro.android.domain.exceptions.login

class Home24LoginAssociationException : Exception()
