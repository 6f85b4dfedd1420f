package com.dalvitro.android.domain.entity.cart

/**
 * Not Serializable, although CascadingVoucherDetails is, so Java-serializing a CartVoucher throws.
 */
data class CartVoucher(
    val code: String,
    val cascadingVoucherDetails: CascadingVoucherDetails?
)
