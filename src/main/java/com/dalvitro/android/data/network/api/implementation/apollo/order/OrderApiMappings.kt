/*
 * Extension mappings that turn network-layer amounts and gender values into domain Price and
 * Gender entities.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.order

import com.dalvitro.android.domain.entity.authentication.Gender
import com.dalvitro.android.domain.entity.pdp.Price
import type.Gender2

fun Int.mapToPrice(currency: String) =
    Price.newInstance(this, currency)

/**
 * A null receiver, or any Gender2 value other than these three, maps to Gender.UNKNOWN.
 */
fun Gender2?.toGender() = when (this) {
    Gender2.FEMALE -> Gender.FEMALE
    Gender2.MALE -> Gender.MALE
    Gender2.DIVERSE -> Gender.DIVERSE
    else -> Gender.UNKNOWN
}
