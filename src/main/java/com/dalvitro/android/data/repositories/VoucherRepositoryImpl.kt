/*
 * Keeps locally stored vouchers in step with the voucher and cart APIs. Reads and observers map
 * the stored records from vouchersDao to Voucher. applyVoucher calls the API, stores a valid
 * result after unselecting every stored voucher, and attaches a freshly fetched cart when the
 * response has none. Removal deletes the stored record and calls the API only for a selected
 * voucher.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.mapper.toVoucher
import com.dalvitro.android.data.mapper.toVoucherEntity
import com.dalvitro.android.data.network.api.contract.CartApi
import com.dalvitro.android.data.network.api.contract.VoucherApi
import com.dalvitro.android.domain.entity.cart.Cart
import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.entity.voucher.Voucher
import com.dalvitro.android.domain.entity.voucher.VoucherResponse
import com.dalvitro.android.domain.entity.voucher.VoucherSource
import com.dalvitro.android.domain.repository.voucher.VoucherRepository
import app.session.VoucherRepository2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class VoucherRepositoryImpl(
    private val voucherApi: VoucherApi,
    private val cartApi: CartApi,
    private val vouchersDao: VoucherRepository2,
) : VoucherRepository {

    override suspend fun searchForVoucher(voucherCode: String) =
        vouchersDao.searchForVoucher(voucherCode)?.toVoucher()

    override fun observeVouchers(): Flow<List<Voucher>> =
        vouchersDao.observeVouchers().map { it.map { dto -> dto.toVoucher() } }

    override fun observeVoucherApplied(): Flow<Voucher?> =
        vouchersDao.observeVoucherApplied().map { it?.toVoucher() }

    override suspend fun applyVoucher(
        code: String,
        voucherSource: VoucherSource
    ): Result<VoucherResponse?> = voucherApi.applyVoucher(code, voucherSource).let { result ->
        val voucherResponse = result.getOrNull()
        // This runs before any cart fetch, so the stored discount total and cart error come from
        // the voucher response, not from the fetched cart.
        if (voucherResponse != null && voucherResponse.isValidVoucherResponse()) addVoucher(voucherResponse)
        // without a cart in the response, the current cart is fetched and attached
        if (result.isFailure || voucherResponse?.cartResponse?.cart != null) result
        else cartApi.getCart().let {
            // The fetched cart keeps the cart error from the voucher response. A failed voucher
            // call is returned as is; a success holding null still yields a success holding null.
            val cartResponse = it.copy(
                cartError = voucherResponse?.cartResponse?.cartError
            )
            Result.success(voucherResponse?.copy(cartResponse = cartResponse))
        }
    }

    /**
     * The local delete always happens first, whatever the voucher's state.
     */
    override suspend fun removeVoucher(voucher: Voucher): CartResponse? =
        vouchersDao.deleteVoucher(voucher.code).run {
            when {
                // Only a selected voucher is removed remotely; an unselected one returns null.
                voucher.selected -> voucherApi.removeVoucher()
                else -> null
            }
        }

    override suspend fun removeAppliedVoucher() {
        // With no selected voucher stored, nothing is removed.
        vouchersDao.getSelectedVoucher()?.toVoucher()?.also {
            removeVoucher(it)
        }
    }

    /**
     * Unlike removeVoucher, the stored records are kept and only unselected, and the API call is
     * made every time.
     */
    override suspend fun clearAppliedVouchers(): CartResponse {
        // unselect all vouchers
        vouchersDao.getVouchers()
            .map { it.copy(selected = false) }
            .also { vouchersDao.updateVouchers(*it.toTypedArray()) }
        return voucherApi.removeVoucher()
    }

    override suspend fun removeInvalidVouchers() {
        vouchersDao.getVouchers().map { it.toVoucher() }.forEach {
            // A selected voucher that is not VALID also triggers the remote removal in
            // removeVoucher.
            if (it.status != Voucher.Status.VALID)
                removeVoucher(it)
        }
    }

    /**
     * A missing discount amount becomes 0.0. If the cart carries no voucher but one is selected
     * locally, it is applied again and the copied discount is dropped. Otherwise, for a cart
     * discount of 5.0, the selected voucher is stored again with discountTotal 5.0.
     */
    override suspend fun updateAppliedVoucher(cart: Cart?) {
        vouchersDao.getSelectedVoucher()
            ?.copy(discountTotal = cart?.prices?.discountTotal?.amount ?: 0.0)
            .also {
                if (cart?.voucher == null && it != null) applyVoucher(
                    it.code,
                    VoucherSource.VOUCHER_MANAGER
                )
                else it?.let { vouchersDao.insertVoucher(it) }
            }
    }

    override suspend fun clearAllVouchers() {
        vouchersDao.clearAllVouchers()
    }

    private suspend fun addVoucher(voucherResponse: VoucherResponse?) {
        vouchersDao.getVouchers()
            .map { it.copy(selected = false) }
            .also { vouchersDao.updateVouchers(*it.toTypedArray()) }

        val dicountTotal = voucherResponse?.cartResponse?.cart?.prices?.discountTotal
        val cartError = voucherResponse?.cartResponse?.cartError

        // The entity is built with true, the response's discount total and its cart error.
        voucherResponse
            ?.voucher
            ?.toVoucherEntity(true, dicountTotal, cartError)
            .also { vouchersDao.insertVoucher(it) }
    }
}
