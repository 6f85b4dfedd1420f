/*
 * Loads the variations of a SKU from the PDP repository without altering the response.
 */
package com.dalvitro.android.domain.usecases.pdp

import com.dalvitro.android.domain.entity.pdp.variations.VariationsResponse
import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.pdp.PdpRepository

class GetPdpVariationUseCase(private val pdpRepository: PdpRepository) {

    /**
     * The annotation declares NullLocaleException for Java callers. The use case catches nothing,
     * so any repository exception reaches the caller.
     */
    @Throws(NullLocaleException::class)
    suspend fun get(sku: String): VariationsResponse {
        return pdpRepository.getVariation(
            sku = sku
        )
    }
}
