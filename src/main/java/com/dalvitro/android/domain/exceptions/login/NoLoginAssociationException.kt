/*
 * One of three message-less login exceptions, distinguished solely by class when caught.
 */
package com.dalvitro.android.domain.exceptions.login

class NoLoginAssociationException : Exception()
