/*
 * Identifies an order's buyer by uid, together with their Gender.
 */
package com.dalvitro.android.domain.entity.order

import com.dalvitro.android.domain.entity.authentication.Gender

data class OrderUser(
    val uid: String,
    val gender: Gender
)
