/*
 * Looks up one order's detail by id through the checkout order repository and returns any null
 * result unchanged.
 */
package com.dalvitro.android.domain.usecases.order

import com.dalvitro.android.domain.entity.order.Order
import com.dalvitro.android.domain.repository.checkoutOrder.CheckoutOrderRepository

class GetOrderDetailUseCase(private val checkoutOrderRepository: CheckoutOrderRepository) {

    suspend fun get(orderId: String): Order? {
        return checkoutOrderRepository.getDetail(orderId)
    }
}
