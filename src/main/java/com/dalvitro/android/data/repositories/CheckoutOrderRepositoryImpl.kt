/*
 * Fetches one order's detail by first reading the current locale from LocaleRepository, then
 * passing it with the order ID to CheckoutOrderApi.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.contract.CheckoutOrderApi
import com.dalvitro.android.domain.entity.order.Order
import com.dalvitro.android.domain.repository.checkoutOrder.CheckoutOrderRepository
import com.dalvitro.android.domain.repository.locale.LocaleRepository

class CheckoutOrderRepositoryImpl(
    private val api: CheckoutOrderApi,
    private val localeRepository: LocaleRepository
) : CheckoutOrderRepository {
    override suspend fun getDetail(orderId: String): Order? {
        val locale = localeRepository.getLocale()
        // A null locale skips the API call and returns null.
        return locale?.let { api.get(orderId, it) }
    }
}
