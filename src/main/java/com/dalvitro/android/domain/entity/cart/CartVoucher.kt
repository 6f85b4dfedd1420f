/*
 * Pairs an applied voucher code with its optional cascading discount details.
 */
package com.dalvitro.android.domain.entity.cart

import java.io.Serializable

data class CartVoucher(
    val code: String,
    val cascadingVoucherDetails: CascadingVoucherDetails?
) : Serializable
