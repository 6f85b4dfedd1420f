/*
 * Applies a voucher code from a given source and returns a Result. Removing the voucher returns
 * the whole updated cart.
 */
package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.entity.voucher.VoucherResponse
import com.dalvitro.android.domain.entity.voucher.VoucherSource

interface VoucherApi {
    suspend fun applyVoucher(
        voucherCode: String,
        voucherSource: VoucherSource,
    ): Result<VoucherResponse>

    suspend fun removeVoucher(): CartResponse
}
