/*
 * Declares suspend calls for a product detail page, each keyed by SKU: the article, its
 * variations, function and quality data, paged reviews, safety resources and delivery costs. The
 * last two wrap their outcome in a Result, while the others return plain values.
 */
package com.dalvitro.android.domain.repository.pdp

import com.dalvitro.android.domain.entity.article.EanWithProductSafety
import com.dalvitro.android.domain.entity.article.ShopShippingInfo
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.domain.entity.pdp.detailed.FunctionAndQualityResponse
import com.dalvitro.android.domain.entity.pdp.detailed.Reviews
import com.dalvitro.android.domain.entity.pdp.detailed.ReviewsSorting
import com.dalvitro.android.domain.entity.pdp.variations.VariationsResponse
import com.dalvitro.android.domain.exceptions.NullLocaleException
import java.util.HashMap

interface PdpRepository {

    /**
     * Deeplink filters are an optional HashMap of string pairs sent with the SKU.
     */
    suspend fun getArticle(
        sku: String,
        deeplinkFilters: HashMap<String, String>?
    ): PdpArticle

    @Throws(NullLocaleException::class)
    suspend fun getVariation(sku: String): VariationsResponse

    @Throws(NullLocaleException::class)
    suspend fun getFunctionAndQuality(sku: String): FunctionAndQualityResponse

    /**
     * Reviews are paged by offset and limit, ordered by reviewsSorting and capped by maxRating.
     */
    @Throws(NullLocaleException::class)
    suspend fun getReviews(
        sku: String,
        offset: Int,
        limit: Int,
        reviewsSorting: ReviewsSorting,
        maxRating: Int
    ): Reviews

    suspend fun getSafetyAndProductResources(sku: String): Result<EanWithProductSafety>

    suspend fun getPdpDeliveryCosts(sku: String): Result<ShopShippingInfo>
}
