/*
 * Fetches an order by checkout order ID for an explicit locale, returning null when no order is
 * produced.
 */
package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.domain.entity.order.Order
import java.util.Locale

interface CheckoutOrderApi {
    suspend fun get(checkoutOrderId: String, locale: Locale): Order?
}
