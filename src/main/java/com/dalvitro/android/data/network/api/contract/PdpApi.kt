/*
 * Defines the product detail page calls, each keyed by SKU: the article itself, safety and product
 * resources, variations, function-and-quality details, paged reviews and delivery costs. The calls
 * marked @Throws declare NullLocaleException for Java callers. Safety info and delivery costs wrap
 * their results in Result.
 */
package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.domain.entity.article.ShopShippingInfo
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.domain.entity.pdp.detailed.FunctionAndQualityResponse
import com.dalvitro.android.domain.entity.pdp.detailed.Reviews
import com.dalvitro.android.domain.entity.pdp.detailed.ReviewsSorting
import com.dalvitro.android.domain.entity.pdp.variations.VariationsResponse
import com.dalvitro.android.domain.exceptions.NullLocaleException
import queries.GetPdpSafetyInfoQuery
import java.util.HashMap

interface PdpApi {
    /**
     * deeplinkFilters is nullable, so the article can be loaded with or without filters carried in
     * from a deeplink.
     */
    suspend fun getPdpArticle(
        sku: String,
        deeplinkFilters: HashMap<String, String>?,
    ): PdpArticle

    /**
     * A successful Result can still hold a null article.
     */
    suspend fun getSafetyAndProductResources(sku: String): Result<GetPdpSafetyInfoQuery.Article?>

    @Throws(NullLocaleException::class)
    suspend fun getPdpVariation(sku: String): VariationsResponse

    @Throws(NullLocaleException::class)
    suspend fun getPdpFunctionAndQuality(sku: String): FunctionAndQualityResponse

    /**
     * Pages through reviews with offset and limit, orders them by reviewsSorting, and passes
     * maxRating as a rating bound.
     */
    @Throws(NullLocaleException::class)
    suspend fun getPdpReviews(
        sku: String,
        offset: Int,
        limit: Int,
        reviewsSorting: ReviewsSorting,
        maxRating: Int,
    ): Reviews

    suspend fun getPdpDeliveryCosts(sku: String): Result<ShopShippingInfo>
}
