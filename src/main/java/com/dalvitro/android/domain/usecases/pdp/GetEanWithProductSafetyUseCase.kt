/*
 * Loads EAN and product safety data for a SKU, passing the repository's Result back as is,
 * failures included.
 */
package com.dalvitro.android.domain.usecases.pdp

import com.dalvitro.android.domain.entity.article.EanWithProductSafety
import com.dalvitro.android.domain.repository.pdp.PdpRepository

class GetEanWithProductSafetyUseCase(private val pdpRepository: PdpRepository) {
    suspend fun execute(sku: String): Result<EanWithProductSafety> {
        return pdpRepository.getSafetyAndProductResources(sku)
    }
}
