/*
 * Declares storage access for vouchers: flows that emit the full list and the applied voucher,
 * plus suspend calls to read, insert, update, delete by code and clear. The nullable returns mean
 * callers must handle there being no applied, selected or matching voucher.
 */
package app.session

import app.voucher.VoucherEntity
import kotlinx.coroutines.flow.Flow

interface VoucherRepository2 {
    fun observeVouchers(): Flow<List<VoucherEntity>>
    fun observeVoucherApplied(): Flow<VoucherEntity?>
    suspend fun getVouchers(): List<VoucherEntity>
    suspend fun updateVouchers(vararg vouchers: VoucherEntity)
    suspend fun insertVoucher(voucher: VoucherEntity?)
    suspend fun clearAllVouchers()
    /**
     * Removes the voucher with this code.
     */
    suspend fun deleteVoucher(code: String)
    suspend fun getSelectedVoucher(): VoucherEntity?
    suspend fun searchForVoucher(code: String?): VoucherEntity?
}
