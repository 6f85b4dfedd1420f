/*
 * Holds a cascading voucher's code and, when present, its progress toward the next discount.
 */
package com.dalvitro.android.domain.entity.cart

import java.io.Serializable

data class CascadingVoucherDetails(
    val code: String,
    val amountUntilNextDiscount: Int?,
    val nextDiscount: Int?
) : Serializable
