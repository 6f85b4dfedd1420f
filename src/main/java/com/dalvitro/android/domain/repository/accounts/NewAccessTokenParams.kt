/*
 * Immutable token-request input; as a data class, its equality compares all four fields.
 */
package com.dalvitro.android.domain.repository.accounts

data class NewAccessTokenParams(
    val type: String,
    val username: String,
    val password: String,
    val appDomain: Int
)
