/*
 * Serves product detail page data by handing each request to PdpApi and returning its result
 * mostly unchanged. The safety lookup is the one method with logic of its own: it builds an
 * EanWithProductSafety from the fetched article through mapSafetyInfo and keeps any failure inside
 * a Result. No state is kept between calls, so the methods can be called in any order.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.contract.PdpApi
import com.dalvitro.android.data.network.api.implementation.apollo.pdp.mapSafetyInfo
import com.dalvitro.android.domain.entity.article.EanWithProductSafety
import com.dalvitro.android.domain.entity.article.ShopShippingInfo
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.domain.entity.pdp.detailed.FunctionAndQualityResponse
import com.dalvitro.android.domain.entity.pdp.detailed.Reviews
import com.dalvitro.android.domain.entity.pdp.detailed.ReviewsSorting
import com.dalvitro.android.domain.entity.pdp.variations.VariationsResponse
import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.pdp.PdpRepository
import java.util.HashMap
import java.util.concurrent.CancellationException

class PdpRepositoryImpl(
    private val pdpApi: PdpApi
) : PdpRepository {

    /**
     * A null deeplinkFilters map is passed through as is, so how a missing map is handled is left
     * to PdpApi.
     */
    override suspend fun getArticle(
        sku: String,
        deeplinkFilters: HashMap<String, String>?
    ): PdpArticle {
        return pdpApi.getPdpArticle(sku, deeplinkFilters)
    }

    @Throws(NullLocaleException::class)
    override suspend fun getFunctionAndQuality(sku: String): FunctionAndQualityResponse {
        return pdpApi.getPdpFunctionAndQuality(sku);
    }

    override suspend fun getPdpDeliveryCosts(sku: String): Result<ShopShippingInfo> =
        pdpApi.getPdpDeliveryCosts(sku)

    @Throws(NullLocaleException::class)
    override suspend fun getReviews(
        sku: String,
        offset: Int,
        limit: Int,
        reviewsSorting: ReviewsSorting,
        maxRating: Int
    ): Reviews {
        return pdpApi.getPdpReviews(sku, offset, limit, reviewsSorting, maxRating)
    }

    /**
     * A successful fetch is mapped into EanWithProductSafety; a failed fetch keeps its original
     * exception, so callers only ever look at the Result.
     */
    override suspend fun getSafetyAndProductResources(sku: String): Result<EanWithProductSafety> {
        val result = pdpApi.getSafetyAndProductResources(sku)
        val article = result.getOrNull()
        return if (article != null) {
            // Mapping failures become a failed result, but cancellation is passed on
            try {
                Result.success(
                    EanWithProductSafety(
                        ean = article.ean,
                        productSafety = mapSafetyInfo(article.safetyInformation)
                    )
                )
            } catch (e: CancellationException) {
                // Coroutine cancellation uses this exception type, so catching it in the generic
                // branch below would turn a cancelled job into an ordinary failed Result.
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
        } else {
            // If the fetch succeeded but its value is null, exceptionOrNull is also null, so error
            // throws an IllegalStateException instead of returning a Result.
            val error = result.exceptionOrNull() ?: error("Unreachable state")
            Result.failure(error)
        }
    }

    @Throws(NullLocaleException::class)
    override suspend fun getVariation(sku: String): VariationsResponse {
        return pdpApi.getPdpVariation(sku)
    }
}
