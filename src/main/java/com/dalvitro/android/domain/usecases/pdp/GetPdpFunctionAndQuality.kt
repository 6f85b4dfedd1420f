/*
 * Loads function and quality details for a SKU from the PDP repository.
 */
package com.dalvitro.android.domain.usecases.pdp

import com.dalvitro.android.domain.entity.pdp.detailed.FunctionAndQualityResponse
import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.pdp.PdpRepository

class GetPdpFunctionAndQuality(private val pdpRepository: PdpRepository) {

    /**
     * The annotation only declares NullLocaleException for Java callers. Nothing here catches it,
     * so repository exceptions propagate.
     */
    @Throws(NullLocaleException::class)
    suspend fun get(sku: String): FunctionAndQualityResponse {
        return pdpRepository.getFunctionAndQuality(
            sku = sku
        )
    }
}
