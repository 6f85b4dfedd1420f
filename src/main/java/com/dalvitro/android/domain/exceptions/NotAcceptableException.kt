/*
 * An IOException subclass with no message, so any catch of IOException also receives it.
 */
package com.dalvitro.android.domain.exceptions

import java.io.IOException

class NotAcceptableException : IOException()
