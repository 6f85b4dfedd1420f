/*
 * An immutable bundle of five non-null strings describing an account deletion request.
 */
package com.dalvitro.android.domain.repository.accounts

data class DeleteAccountParams(
    val email: String,
    val userFirstName: String,
    val reasonName: String,
    val comment: String,
    val customerNumber: String
)
