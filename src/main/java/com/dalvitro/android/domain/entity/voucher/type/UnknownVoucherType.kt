/*
 * Fallback singleton type; readResolve keeps its identity after deserialization.
 */
package com.dalvitro.android.domain.entity.voucher.type

object UnknownVoucherType : VoucherType {
    private fun readResolve(): Any = UnknownVoucherType
}
