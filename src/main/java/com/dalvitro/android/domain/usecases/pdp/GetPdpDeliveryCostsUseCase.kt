/*
 * Fetches shop shipping info for a SKU from the PDP repository and returns its Result as is.
 */
package com.dalvitro.android.domain.usecases.pdp

import com.dalvitro.android.domain.entity.article.ShopShippingInfo
import com.dalvitro.android.domain.repository.pdp.PdpRepository

class GetPdpDeliveryCostsUseCase(private val pdpRepository: PdpRepository) {
    suspend fun execute(sku: String): Result<ShopShippingInfo> {
        return pdpRepository.getPdpDeliveryCosts(sku)
    }
}
