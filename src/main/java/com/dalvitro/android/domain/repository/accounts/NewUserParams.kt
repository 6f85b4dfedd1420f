/*
 * Input for both registration methods; referralId is optional and is null when the caller omits
 * it.
 */
package com.dalvitro.android.domain.repository.accounts

data class NewUserParams(
    val email: String,
    val password: String,
    val gender: String,
    val firstName: String,
    val lastName: String,
    val newsletterSubscription: Boolean,
    val alteRiaOptInChecked: Boolean,
    val referralId: String?=null,
)
