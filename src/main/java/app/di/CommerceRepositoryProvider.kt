/*
 * Groups the commerce-side repositories for vouchers, save-for-later, checkout orders and the cart
 * as read-only properties. Consumers can depend on this narrower set instead of the full provider.
 */
package app.di

import com.dalvitro.android.domain.repository.cart.CartRepository
import com.dalvitro.android.domain.repository.checkoutOrder.CheckoutOrderRepository
import com.dalvitro.android.domain.repository.saveForLater.SaveForLaterRepository
import com.dalvitro.android.domain.repository.voucher.VoucherRepository

interface CommerceRepositoryProvider {
    val voucherRepository: VoucherRepository
    val saveForLaterRepository: SaveForLaterRepository
    val checkoutOrderRepository: CheckoutOrderRepository
    val cartRepository: CartRepository
}
