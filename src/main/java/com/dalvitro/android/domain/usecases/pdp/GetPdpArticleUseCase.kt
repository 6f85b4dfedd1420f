/*
 * Loads the PDP article for a SKU and forwards the optional deeplink filter map, which may be
 * null, untouched.
 */
package com.dalvitro.android.domain.usecases.pdp

import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.domain.repository.pdp.PdpRepository
import java.util.HashMap

class GetPdpArticleUseCase(private val pdpRepository: PdpRepository) {

    suspend fun get(
        sku: String,
        deeplinkFilters: HashMap<String, String>?
    ): PdpArticle {
        return pdpRepository.getArticle(sku, deeplinkFilters)
    }
}
