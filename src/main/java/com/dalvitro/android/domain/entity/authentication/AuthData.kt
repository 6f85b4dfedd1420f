/*
 * Serializable value grouping tokens, a user and the isSigned flag.
 */
package com.dalvitro.android.domain.entity.authentication

import java.io.Serializable

data class AuthData(
    val tokens: Tokens,
    val user: User,
    val isSigned: Boolean
): Serializable
