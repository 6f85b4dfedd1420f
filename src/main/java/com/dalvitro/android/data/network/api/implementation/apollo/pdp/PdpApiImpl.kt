/*
 * Loads product detail page data over GraphQL. Each method builds one generated query for a SKU,
 * sends it with apolloClientHolder.client.query, and passes that call to
 * authService.executeRequest before reading the response. The locale comes from LocaleRepository
 * in one of two ways: getLocale, which throws NullLocaleException when no locale is set, or the
 * dataLocale extension. The user's zip code from ZipCodeRepository feeds the article and delivery
 * queries. Four methods hand the response to a mapper and throw on a null result, while the
 * delivery and safety methods run inside suspendRunCatching and return a Result.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.pdp

import app.util.LocaleKeys
import com.dalvitro.android.data.network.api.contract.PdpApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.asInput
import com.dalvitro.android.data.network.api.implementation.apollo.dataLocale
import com.dalvitro.android.domain.entity.article.ShopShippingInfo
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.domain.entity.pdp.detailed.FunctionAndQualityResponse
import com.dalvitro.android.domain.entity.pdp.detailed.Reviews
import com.dalvitro.android.domain.entity.pdp.detailed.ReviewsSorting
import com.dalvitro.android.domain.entity.pdp.variations.VariationsResponse
import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.address.ZipCodeRepository
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.DefaultImageFormats
import com.dalvitro.android.util.SearchUrlBuilder
import com.dalvitro.android.util.apollo.toLocaleCode
import com.dalvitro.android.util.apollo.wrapValue
import com.dalvitro.android.util.result.suspendRunCatching
import java.util.HashMap
import queries.ArticleVariationsQuery
import queries.GetPdpArticleQuery
import queries.GetPdpFunctionAndQualityQuery
import queries.GetPdpReviewsQuery
import queries.GetPdpSafetyInfoQuery
import queries.PdpArticleDeliveryQuery
import type.ArticleReviewFilters

/**
 * Holds no state of its own beyond the injected client holder, authentication service and
 * repositories, which every call reads again.
 */
class PdpApiImpl(
    private val apolloClientHolder: ApolloClientHolder,
    private val authService: ApolloAuthenticationService,
    private val localeRepository: LocaleRepository,
    private val zipCodeRepository: ZipCodeRepository
) : PdpApi {
    override suspend fun getPdpArticle(
        sku: String,
        deeplinkFilters: HashMap<String, String>?
    ): PdpArticle {

        // The locale is resolved once and reused for the slider keys and the query locale code, so
        // both always refer to the same locale.
        val locale = localeRepository.getLocale() ?: throw NullLocaleException()
        val localeString = locale.toString()

        // Locale specific keys of the banner and recommendation sliders
        val recFilters = listOf(
            LocaleKeys.pdpBannerVoucherKey(localeString),
            LocaleKeys.recommendationSlider1Key(localeString),
            LocaleKeys.recommendationSlider2Key(localeString),
            LocaleKeys.recommendationSlider3Key(localeString),
            LocaleKeys.recommendationSlider4Key(localeString)
        )

        // Only the deeplink filters feed the location URL. When no filters are passed, the builder
        // receives null.
        val finalUrl = SearchUrlBuilder.buildSearchUrl(
            deeplinkFilters = deeplinkFilters
        )
        // The preview token lookup is null when the map or the key is missing, and that null is
        // still passed to wrapValue.
        val query = GetPdpArticleQuery(
            sku = sku,
            zipCode = zipCodeRepository.getUserZipCode().asInput(),
            locale = locale.toLocaleCode(),
            imagesFormat = DefaultImageFormats.defaultFormat,
            locationUrl = finalUrl,
            selectors = recFilters,
            previewToken = deeplinkFilters?.get("dyApiPreview").wrapValue()
        )

        // The mapper may return null. That case ends in NullLocaleException, the same exception
        // thrown for a missing locale, so callers see one exception type for both failures.
        return authService.executeRequest(apolloClientHolder.client.query(query)).let(::mapToDomain)
            ?: throw NullLocaleException()
    }

    /**
     * maxRating becomes the rating field of ArticleReviewFilters, and reviewsSorting is converted
     * by mapToData before the query is built. Offset and limit go to the query unchanged.
     */
    override suspend fun getPdpReviews(
        sku: String,
        offset: Int,
        limit: Int,
        reviewsSorting: ReviewsSorting,
        maxRating: Int
    ): Reviews {
        val locale = localeRepository.getLocale() ?: throw NullLocaleException()
        return authService.executeRequest(
            apolloClientHolder.client.query(
                GetPdpReviewsQuery(
                    sku = sku,
                    limit = limit,
                    offset = offset,
                    filters = ArticleReviewFilters(rating = maxRating.wrapValue()).wrapValue(),
                    sort = mapToData(reviewsSorting),
                    locale = locale.toLocaleCode()
                )
            )
        ).let(::mapReviewsToDomain) ?: throw NullLocaleException()
    }

    /**
     * Follows the same pattern as the reviews call, with only the SKU and the locale code as
     * inputs. A null mapped result throws NullLocaleException.
     */
    override suspend fun getPdpFunctionAndQuality(sku: String): FunctionAndQualityResponse {
        val locale = localeRepository.getLocale() ?: throw NullLocaleException()
        return authService.executeRequest(
            apolloClientHolder.client.query(
                GetPdpFunctionAndQualityQuery(
                    sku,
                    locale.toLocaleCode()
                )
            )
        ).let(::mapFunctionAndQualityToDomain) ?: throw NullLocaleException()
    }

    /**
     * Requests variations with the same default image format as the main article query. A null
     * mapping also ends in NullLocaleException.
     */
    override suspend fun getPdpVariation(sku: String): VariationsResponse {
        val locale = localeRepository.getLocale() ?: throw NullLocaleException()
        return authService.executeRequest(
            apolloClientHolder.client.query(
                ArticleVariationsQuery(
                    sku,
                    locale.toLocaleCode(),
                    imageFormats = DefaultImageFormats.defaultFormat
                )
            )
        ).let(::mapArticleVariationsToDomain) ?: throw NullLocaleException()
    }

    /**
     * Reads the locale through dataLocale rather than getLocale. A null mapping makes !! throw
     * inside the suspendRunCatching block instead of returning null.
     */
    override suspend fun getPdpDeliveryCosts(sku: String): Result<ShopShippingInfo> =
        suspendRunCatching {
            authService.executeRequest(
                apolloClientHolder.client.query(
                    PdpArticleDeliveryQuery(
                        sku,
                        zipCodeRepository.getUserZipCode().asInput(),
                        localeRepository.dataLocale()
                    )
                )
            ).let(::mapShippingInfoToDomain)!!
        }

    /**
     * Returns the raw first article of the generated query type without mapping it. The result is
     * null when the data or the article list is missing or the list is empty.
     */
    override suspend fun getSafetyAndProductResources(sku: String): Result<GetPdpSafetyInfoQuery.Article?> {
        return suspendRunCatching {
            authService.executeRequest(
                apolloClientHolder.client.query(
                    GetPdpSafetyInfoQuery(
                        sku = sku,
                        locale = localeRepository.dataLocale(),
                    )
                )
            ).data?.articles?.firstOrNull()
        }
    }
}
