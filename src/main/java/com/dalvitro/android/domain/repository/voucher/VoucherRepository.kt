/*
 * Defines the voucher state. Two flows watch the stored vouchers and the applied voucher. Suspend
 * calls apply, search, remove or clear vouchers, and bring the applied voucher in line with a
 * cart.
 */
package com.dalvitro.android.domain.repository.voucher

import com.dalvitro.android.domain.entity.cart.Cart
import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.entity.voucher.Voucher
import com.dalvitro.android.domain.entity.voucher.VoucherResponse
import com.dalvitro.android.domain.entity.voucher.VoucherSource
import kotlinx.coroutines.flow.Flow

interface VoucherRepository {
    fun observeVouchers(): Flow<List<Voucher>>

    /**
     * The flow can emit null.
     */
    fun observeVoucherApplied(): Flow<Voucher?>

    /**
     * A successful Result may still hold a null VoucherResponse, so callers must check for both
     * failure and null.
     */
    suspend fun applyVoucher(code: String, voucherSource: VoucherSource): Result<VoucherResponse?>

    suspend fun clearAppliedVouchers(): CartResponse

    suspend fun clearAllVouchers()

    /**
     * This returns a nullable CartResponse, unlike clearAppliedVouchers, whose result is never
     * null.
     */
    suspend fun removeVoucher(voucher: Voucher): CartResponse?

    suspend fun removeAppliedVoucher()

    /**
     * Null when no voucher with this code is stored.
     */
    suspend fun searchForVoucher(voucherCode: String): Voucher?

    suspend fun removeInvalidVouchers()

    suspend fun updateAppliedVoucher(cart: Cart?)
}
