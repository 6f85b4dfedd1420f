package com.dalvitro.android.domain.usecases.ar

import android.net.Uri
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.domain.repository.ar.ArModelResourcesRepository
import com.dalvitro.android.domain.repository.ar.ModelResourcesParams

/**
 * [UseCase] specific for retrieving AR product renderable [Uri].
 *
 * @property arModelResourcesRepository the repository instance.
 */
class GetArModelRenderableUriUseCase(private val arModelResourcesRepository: ArModelResourcesRepository) {

    /**
     * Will retrieve the local [Uri] representing the AR product.
     * @param article the [article] used to identify the product.
     */
    suspend fun getArModelRenderableUri(article: PdpArticle): Uri {
        // The article is wrapped in ModelResourcesParams for the lookup; any repository failure
        // propagates to the caller uncaught.
        return arModelResourcesRepository.getRenderableModelLocalUri(ModelResourcesParams(article))
    }
}
