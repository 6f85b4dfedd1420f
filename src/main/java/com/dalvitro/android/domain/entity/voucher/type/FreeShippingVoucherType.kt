/*
 * Singleton type; readResolve keeps a single instance after deserialization.
 */
package com.dalvitro.android.domain.entity.voucher.type

object FreeShippingVoucherType : VoucherType {
    private fun readResolve(): Any = FreeShippingVoucherType
}
