package app.session

import app.voucher.VoucherEntity
import kotlinx.coroutines.flow.f_2

/**
 * Offers both streams and suspend calls over the same vouchers; the suspend members must be called
 * from a coroutine.
 */
interface VoucherRepository2 {
    fun observeVouchers(): f_2<List<VoucherEntity>>
    fun observeVoucherApplied(): f_2<VoucherEntity?>
    suspend fun getVouchers(): List<VoucherEntity>
    suspend fun addVouchers(vararg voucher: VoucherEntity)
    suspend fun addVoucher(voucherEntity: VoucherEntity)
    suspend fun clearAllVouchers()
    /**
     * The code is nullable, so callers may pass null here.
     */
    suspend fun applyVoucher(voucherCode: String?)
    suspend fun getAppliedVoucher(): VoucherEntity?
    suspend fun searchForVoucher(voucherCode: String?): VoucherEntity?
}
