/*
 * Fetches one order's detail by its id, with a nullable Order result.
 */
package com.dalvitro.android.domain.repository.checkoutOrder

import com.dalvitro.android.domain.entity.order.Order

interface CheckoutOrderRepository {
    suspend fun getDetail(orderId: String): Order?
}
