/*
 * A message-less Exception subclass, caught as Exception and recognised by its type alone.
 */
package com.dalvitro.android.domain.exceptions

class InvalidEmailException : Exception()
