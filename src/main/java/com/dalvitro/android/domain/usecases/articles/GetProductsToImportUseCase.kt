/*
 * Fetches import-ready product data for a list of SKUs from the articles repository and returns
 * its Result unchanged.
 */
package com.dalvitro.android.domain.usecases.articles

import com.dalvitro.android.domain.entity.article.ProductToImport
import com.dalvitro.android.domain.repository.articles.ArticlesRepository

class GetProductsToImportUseCase(
    private val articlesRepository: ArticlesRepository
) {
    suspend operator fun invoke(skus: List<String>): Result<List<ProductToImport>> =
        articlesRepository.getArticlesToImport(skus)
}
