/*
 * Carries whether a password reminder request succeeded.
 */
package com.dalvitro.android.domain.entity

import java.io.Serializable

data class PasswordReminder(val wasSuccess: Boolean) : Serializable
