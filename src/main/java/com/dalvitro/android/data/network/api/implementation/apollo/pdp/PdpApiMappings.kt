package com.dalvitro.android.data.network.api.implementation.apollo.pdp

import android.net.Uri
import com.dalvitro.android.data.network.api.implementation.apollo.articles.mapToMarketplaceSeller
import com.dalvitro.android.data.network.api.implementation.apollo.common.mapToDomain
import com.dalvitro.android.data.network.api.implementation.apollo.search.mapToDomain
import com.dalvitro.android.domain.entity.Label
import com.dalvitro.android.domain.entity.Prices
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.article.AssemblyService
import com.dalvitro.android.domain.entity.article.ShopShippingInfo
import com.dalvitro.android.domain.entity.banner.VoucherBanner
import com.dalvitro.android.domain.entity.lexicon.LexiconizableString
import com.dalvitro.android.domain.entity.pdp.ContactPerson
import com.dalvitro.android.domain.entity.pdp.Manufacturer
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.domain.entity.pdp.Ratings
import com.dalvitro.android.domain.entity.pdp.SafetyInformation
import com.dalvitro.android.domain.entity.pdp.Stock
import com.dalvitro.android.domain.entity.pdp.Usp
import com.dalvitro.android.domain.entity.pdp.UspItem
import com.dalvitro.android.domain.entity.pdp.detailed.FunctionAndQualityResponse
import com.dalvitro.android.domain.entity.pdp.detailed.Reviews
import com.dalvitro.android.domain.entity.pdp.detailed.ReviewsSorting
import com.dalvitro.android.domain.entity.pdp.variations.ImageOption
import com.dalvitro.android.domain.entity.pdp.variations.ImageVariationGroup
import com.dalvitro.android.domain.entity.pdp.variations.TextOption
import com.dalvitro.android.domain.entity.pdp.variations.TextVariationGroup
import com.dalvitro.android.domain.entity.pdp.variations.Variation
import com.dalvitro.android.domain.entity.pdp.variations.VariationsResponse
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb
import com.dalvitro.android.domain.entity.recommendation.RecommendationSlider
import com.dalvitro.android.domain.entity.stores.BaseStoreListItem
import com.dalvitro.android.util.apollo.parseDate
import com.dalvitro.common.content.DyTrackableSection
import app.content.ArticleOffer
import app.content.BaseStoreListItem2
import app.content.DYRecoSlider
import app.content.PdpArticle2
import com.apollographql.apollo.api.Response
import queries.ArticleVariationsQuery
import queries.GetPdpArticleQuery
import queries.GetPdpFunctionAndQualityQuery
import queries.GetPdpReviewsQuery
import queries.GetPdpSafetyInfoQuery
import queries.PdpArticleDeliveryQuery
import type.ImageType
import type.ArticleReviewSortOption

private const val VARIATION_KEY_FABRIC = "fabric"

/**
 * This is an exhaustive `when` expression, so adding a ReviewsSorting constant fails compilation
 * until it is mapped here.
 */
fun mapToData(sort: ReviewsSorting) =
    when (sort) {
        ReviewsSorting.NEW_TO_OLD -> ArticleReviewSortOption.CREATED_DESC
        ReviewsSorting.OLD_TO_NEW -> ArticleReviewSortOption.CREATED_ASC
        ReviewsSorting.BEST_REVIEWS_FIRST -> ArticleReviewSortOption.RATING_DESC
        ReviewsSorting.LOWEST_REVIEWS_FIRST -> ArticleReviewSortOption.RATING_ASC
    }

private fun mapEnergyClass(response: PdpArticle2): String? = response.energyClass?.value

private fun mapEnergyLabelUrls(response: PdpArticle2): List<String> = response.energyClass?.labelUrls ?: emptyList()

/**
 * Like the other list mappers here, an empty result is returned as null, never as an empty list.
 */
private fun mapImages(response: PdpArticle2): List<String>? {
    return response.images.map {
        it.url
    }.takeIf { it.isNotEmpty() }
}

private fun mapLabels(response: PdpArticle2): List<Label>? {
    return response.labels.filterNotNull().map {
        Label(it.name, it.value)
    }.takeIf { it.isNotEmpty() }
}

private fun mapBreadcrumbs(response: PdpArticle2): List<ArticleBreadcrumb>? {
    return response.breadcrumbs.map {
        val productBreadcrumb = it.fragments.productBreadcrumb
        ArticleBreadcrumb(productBreadcrumb.id, productBreadcrumb.name)
    }.takeIf { it.isNotEmpty() }
}

/**
 * A missing stock amount is treated as 1.
 */
private fun mapStock(response: PdpArticle2): Stock {
    return Stock(
        amount = response.stock.amount ?: 1,
        status = response.stock.status
    )
}

private fun mapAccessories(response: PdpArticle2): List<Article>? {
    return response.accessories.mapNotNull {
        it?.fragments?.baseArticle?.let(::mapToDomain)
    }.takeIf { it.isNotEmpty() }
}

/**
 * Picks the first resource whose URL ends in ".glb", compared case-sensitively. Null when none
 * matches.
 */
private fun mapArModel(response: PdpArticle2): String? {
    return response.resources
        .map { it.url }
        .firstOrNull { it.endsWith(".glb") }
}

private fun getImageVariationOptionUrl(imageUrlPath: String?): String? {
    return when {
        imageUrlPath == null -> null
        // A leading slash is not doubled, so "/a.png" and "a.png" both end in "400x400/a.png".
        imageUrlPath.startsWith("/") ->
            "https://cdn.shop.example/images/media/catalog/attribute/400x400$imageUrlPath"
        else -> "https://cdn.shop.example/images/media/catalog/attribute/400x400/$imageUrlPath"
    }
}

private fun mapToImageOption(variation: PdpArticle2.Variations, optionResponse: PdpArticle2.Variant): ImageOption {
    val prices = optionResponse.article?.fragments?.pricesFragment?.let(::mapToDomain)
    val variantImages = optionResponse.article?.images
    val image = variantImages?.firstOrNull()?.url
    // Never null: a missing image path gives "", which is what variationImage receives.
    val imageVariationOptionUrl = getImageVariationOptionUrl(optionResponse.imagePath).orEmpty()

    val fabric = variantImages
        ?.firstOrNull {
            it.type == ImageType.FABRIC
        }
        ?.url

    val detail = variantImages
        ?.firstOrNull {
            it.type == ImageType.DETAIL
        }

    // Texture falls back in order: the variant's FABRIC image, then its DETAIL image, then, only
    // for the "fabric" variation key, the option URL. For a "fabric" option with no image path
    // this yields "" rather than null.
    val texture = when {
        fabric != null -> fabric
        detail != null -> detail.url
        variation.key == VARIATION_KEY_FABRIC -> imageVariationOptionUrl
        else -> null
    }

    return ImageOption(name = optionResponse.name,
        description = optionResponse.description.orEmpty(),
        isDefault = optionResponse.isDefault,
        isAvailable = optionResponse.isAvailable,
        variationImage = imageVariationOptionUrl,
        image = image,
        fabricImageOrTexture = texture,
        prices = prices)
}

private fun mapImageVariation(group: PdpArticle2.Variations): Variation {
    // Sum of the per-group counts, e.g. groups with 3 and 5 give 8. A null group adds 0 and still
    // produces a group with an empty name and no options.
    var count = 0
    val domainGroups: MutableList<ImageVariationGroup> = group.groups.map {
        val title = it?.title ?: ""
        val lexiconTitle = LexiconizableString.convertToLexiconizableString(title)
        //this magic add count to count. Don't touch!
        count += it?.count ?: 0
        ImageVariationGroup(name = lexiconTitle, options = it?.options?.filterNotNull()?.map { option -> mapToImageOption(variation = group, optionResponse = option) }.orEmpty())
    }.toMutableList()
    return Variation(
        group.title,
        domainGroups,
        count
    )
}

private fun mapTextVariation(group: PdpArticle2.Variations): Variation {
    var count = 0
    val domainGroups: MutableList<TextVariationGroup> = group.groups.map {
        val title = it?.title ?: ""
        val lexiconTitle = LexiconizableString.convertToLexiconizableString(title)
        //this magic add count to count. Don't touch!
        count += it?.count ?: 0
        TextVariationGroup(name = lexiconTitle,
            options = it?.options?.filterNotNull()?.map { v ->
                val name = v.name
                val desc = v.description.orEmpty()
                val default = v.isDefault
                val available = v.isAvailable
                val prices = v.article?.fragments?.pricesFragment?.let(::mapToDomain)
                TextOption(name, desc, default, available, prices)
            }.orEmpty())
    }.toMutableList()
    return Variation(
        group.title,
        domainGroups,
        count
    )
}

private fun mapVariations(response: PdpArticle2): VariationsResponse? {

    val imageVariations = mutableListOf<Variation>()
    val textVariations = mutableListOf<Variation>()

    // The header title comes from the first group of the first variation, whatever that
    // variation's type. It is "" when either is missing.
    val rawTitle = response.variations?.firstOrNull()?.groups?.firstOrNull()?.title.orEmpty()
    val title = LexiconizableString.convertToLexiconizableString(rawTitle)

    // Only "icon" and "text" variations are kept. Any other type is dropped and counts toward
    // neither list.
    response.variations?.filterNotNull()?.forEach { variationResponse ->
        when (variationResponse.type) {
            "icon" -> {
                val imageVariation: Variation = mapImageVariation(variationResponse)
                imageVariations += imageVariation
            }

            "text" -> {
                val textGroups = mapTextVariation(variationResponse)
                textVariations += textGroups
            } else -> {
            }
        }
    }

    val imgVariations = imageVariations.takeIf {
        it.isNotEmpty()
    }
    val textGroups = textVariations.takeIf {
        it.isNotEmpty()
    }
    // Each list is null rather than empty, so the result is null only when no icon or text
    // variation was mapped.
    val variationHeader = when {
        imgVariations != null || textGroups != null ->
            VariationsResponse(title, imgVariations, textGroups)
        else -> null
    }
    return variationHeader
}

/**
 * The average is narrowed to Float, which may lose precision.
 */
private fun mapRatings(response: PdpArticle2): Ratings {
    return Ratings(
        average = response.ratings.average.toFloat(),
        count = response.ratings.count
    )
}

private fun mapShowrooms(response: PdpArticle2): List<BaseStoreListItem>? {
    return response.inShowrooms.map {
        mapToDomain(it.fragments.baseStoreListItem, BaseStoreListItem.Type.SHOWROOM)
    }.takeIf { it.isNotEmpty() }
}

private fun mapYoutubeVideoIds(response: PdpArticle2): List<String>? {
    return response.videos
        .filter {
            // The provider must equal "youtube" exactly. Null entries and entries without an id
            // are dropped.
            it?.provider == "youtube"
        }
        .mapNotNull {
            it?.id
        }.takeIf { it.isNotEmpty() }
}

private fun mapAssemblyService(response: PdpArticle2): AssemblyService? {
    // The unit price comes from the article's own price measurement, not from the assembly entry.
    // It is computed even when there is no assembly.
    val regularUnitPrice = response.fragments.pricesFragment.prices.measurement?.fragments?.unitPriceFragment?.let(::mapToDomain)
    return response.assembly?.let {
        AssemblyService(
            name = it.name,
            description = it.description,
            prices = Prices(
                currency = it.currency,
                unitPrice = regularUnitPrice
            ).apply {
                // The regular price is set after construction because the constructor call above
                // does not pass it.
                regular = RegularPrice(it.regularPriceValue)
            }
        )
    }
}

private fun mapSpecs(response: PdpArticle2): List<PdpArticle.Spec>? {
    return response.details
        .map {
            // Every non-null text gets a trailing newline, e.g. ["A", "B"] gives "A\nB\n" and no
            // texts give "". additionalInfo comes from the first value even if that value has no
            // text.
            val firstValue = it.values
                .mapNotNull { value ->
                    value.text
                }
                .fold("") { complete, next ->
                    "$complete$next\n"
                }

            PdpArticle.Spec(
                key = it.name,
                value = firstValue,
                additionalInfo = it.values.firstOrNull()?.firstValue
            )
        }.takeIf { it.isNotEmpty() }
}

/**
 * Only the canonical URL's host is kept; its scheme and path are dropped. The article's relative
 * url is appended after a single "/".
 */
private fun mapWebUrl(response: PdpArticle2): String {
    return Uri.parse(response.seo.canonicalUrl)
        .host + "/" + response.url
}

private fun mapRecommendationSliders(response: List<GetPdpArticleQuery.MarketingCampaign>?): List<RecommendationSlider> {
    // Only the first variation of each campaign is read. Campaigns without a recommendation slider
    // are skipped, and a null list gives an empty result.
    return (response ?: emptyList())
        .mapNotNull {
            it.variations
                ?.firstOrNull()
                ?.asDynamicYieldRecommendations
                ?.fragments
                ?.dyRecoSlider
        }
        .let { mapToDomain(it) }
}

private fun mapToDomain(dynamicRecoSlider: List<DYRecoSlider>): List<RecommendationSlider> {
    // Tracking names count from 1 in slider order: index 0 becomes "PDP - Recommendation Slider
    // 1". A null title becomes "".
    val res = dynamicRecoSlider.mapIndexed { index, recoSlider ->
        val dynamicYieldName = "PDP - Recommendation Slider ${index + 1}"
        RecommendationSlider(
            title = recoSlider.title ?: "",
            dyTrackableSection = DyTrackableSection(dynamicYieldName, "Catalog"),
            articles = recoSlider.slots.mapNotNull { it.article }.mapNotNull { it.fragments?.baseArticle }.mapNotNull { mapToDomain(it) }
        )
    }

    return res
}

private fun mapShippingInfo(offer: ArticleOffer): ShopShippingInfo? {
    return offer
        .shop
        ?.shippingInfo
        ?.fragments
        ?.shopShippingInfo
        ?.let(::mapToDomain)
}

/**
 * Entries with a null value are dropped. A Usp is built only when a title exists and at least one
 * entry remains, which the !! below depends on.
 */
private fun mapUsp(response: PdpArticle2): Usp? {
    val valuesUsp = mutableListOf<UspItem>()
    response.usp?.values?.forEach {
        it.value?.let { value ->
            valuesUsp.add(
                UspItem(name = it.name, value = value)
            )
        }
    }
    return when {
        response.usp?.title != null && valuesUsp.isNotEmpty() -> {
            Usp(
                title = response.usp!!.title!!,
                values = valuesUsp
            )
        }
        else -> null
    }
}

/**
 * Only the first campaign's first variation and its first voucher banner are considered.
 */
private fun mapVoucherBanner(campaigns: List<GetPdpArticleQuery.MarketingCampaign>): VoucherBanner? {
    return campaigns
        .firstOrNull()
        ?.variations
        ?.firstOrNull()
        ?.variationsFragments
        ?.pdpBannerDecision
        ?.asDynamicYieldHome24Variation
        ?.campaign
        ?.voucherBanners
        ?.firstOrNull()
        ?.fragments
        ?.voucherBannerSlice
        ?.let(::mapToDomain)
}

fun mapToDomain(response: Response<GetPdpArticleQuery.Data>): PdpArticle? {

    // Only the first article is mapped. The result is null when there is none or it lacks the
    // pdpArticle fragment.
    val response1 = response.data()?.articles?.firstOrNull()

    return response1?.fragments?.pdpArticle?.let { r ->

        val marketingCampaigns = response.data()?.marketingCampaigns

        // The article's own banner wins over the one from the marketing campaigns
        val voucherBannerSlice = r.marketingCampaigns
            .firstNotNullOfOrNull { it?.voucherBanner }
            ?.fragments
            ?.voucherBannerSlice

        PdpArticle(
            sku = r.sku,
            parentSku = r.parentSku,
            name = r.name,
            brand = r.brand?.name,
            delivery = r.fragments.deliveryFragment.mapToDomain(),
            breadcrumbs = mapBreadcrumbs(r),
            variantName = r.variantName,
            webUrl = mapWebUrl(r),
            energyClass = mapEnergyClass(r),
            energyLabelUrls = mapEnergyLabelUrls(r),
            images = mapImages(r),
            labels = mapLabels(r),
            stock = mapStock(r),
            sellable = r.sellable,
            accessories = mapAccessories(r),
            arModelPath = mapArModel(r),
            variations = mapVariations(r),
            rating = mapRatings(r),
            showroomsInfo = mapShowrooms(r),
            youtubeVideoIds = mapYoutubeVideoIds(r),
            assembly = mapAssemblyService(r),
            specs = mapSpecs(r),
            description = r.description.firstOrNull(),
            prices = r.fragments.pricesFragment.mapToDomain(),
            voucherBanner = voucherBannerSlice?.let(::mapToDomain)
                ?: marketingCampaigns?.let {
                    // Reached when the article has no banner slice of its own, or when mapping
                    // that slice yields null.
                    mapVoucherBanner(it)
                },
            datasheetUrl = r.datasheet.firstOrNull()?.url,
            marketplace = mapToMarketplaceSeller(r.bestOffer.fragments.articleOffer),
            usp = mapUsp(r),
            shippingInfo = mapShippingInfo(r.bestOffer.fragments.articleOffer),
            recommendationSliders = mapRecommendationSliders(marketingCampaigns),
            materialType = r.materialType.mapToDomain(),
            hasElectricItem = r.hasElectricItem
        )
    }
}

fun mapSafetyInfo(safetyInfo: GetPdpSafetyInfoQuery.SafetyInformation?): SafetyInformation? =
    safetyInfo?.let {
        SafetyInformation(contactPersonEU = it.contactPersonEU?.let { contactPersonEU ->
            ContactPerson(
                name = contactPersonEU.name,
                postalAddress = contactPersonEU.postalAddress,
                emailOrUrl = contactPersonEU.emailOrUrl)
        }, content = it.content, manufacturer = it.manufacturer?.let { manufacturer ->
            Manufacturer(
                emailOrUrl = manufacturer.emailOrUrl,
                name = manufacturer.name,
                postalAddress = manufacturer.postalAddress)
        })
    }

/**
 * A missing name or image URL becomes "", while a missing link target stays null.
 */
fun mapToDomain(item: BaseStoreListItem2, type: BaseStoreListItem.Type) = BaseStoreListItem(
    name = item.name.orEmpty(),
    linkTarget = item.link?.fragments?.contentLinkResponse?.linkTarget?.fragments?.urlTargetFragment?.let(::mapToDomain),
    imageUrlForTablet = item.image?.fragments?.topTeaserImage?.forTablet?.image?.url.orEmpty(),
    imageUrlForPhone = item.image?.fragments?.topTeaserImage?.forMobile?.image?.url.orEmpty(),
    type = type
)

fun mapReviewsToDomain(response: Response<GetPdpReviewsQuery.Data>) = Reviews(
    distribution = response.data()
        ?.articles
        ?.firstOrNull()
        ?.ratings
        ?.distributions
        ?.map {
            // A missing rating or count becomes 0, so every entry still yields a distribution row.
            Reviews.Distribution(rating = it?.rating ?: 0,
                votes = it?.count ?: 0)
        } ?: emptyList(),
    reviews = response.data()
        ?.articles
        ?.firstOrNull()
        ?.reviews
        ?.filterNotNull()
        ?.map {
            // A missing translation flag is treated as false.
            Reviews.Feedback(
                title = it.title,
                name = it.name,
                message = it.message,
                rating = it.rating,
                dateTime = parseDate(it.date),
                isTranslation = it.isTranslation ?: false
            )
        } ?: emptyList(),
    totalReviews = response.data()?.articles?.firstOrNull()?.ratings?.count ?: 0,
    averageRating = response.data()?.articles?.firstOrNull()?.ratings?.average?.toFloat() ?: 0f
)

/**
 * Details nest exactly three levels. The third level always has null itemValues, and an empty list
 * at any level becomes null.
 */
fun mapFunctionAndQualityToDomain(response: Response<GetPdpFunctionAndQualityQuery.Data>) =
    FunctionAndQualityResponse(
        details = response.data()?.articles?.firstOrNull()?.bulletpoints?.map {
            FunctionAndQualityResponse.Detail(
                itemTitle = it.title,
                itemValues = it.values.filterNotNull().map { one ->
                    FunctionAndQualityResponse.Detail(
                        itemTitle = one.title,
                        itemValues = one.values.filterNotNull().map { two ->
                            FunctionAndQualityResponse.Detail(itemTitle = two.title, itemValues = null)
                        }.takeIf { two -> two.isNotEmpty() }
                    )
                }.takeIf { one -> one.isNotEmpty() }
            )
        }?.takeIf { it.isNotEmpty() }

    )

/**
 * Only image groups are filled; textGroup is always null. Unlike mapVariations, the title comes
 * from the first variation itself, not from its first group.
 */
fun mapArticleVariationsToDomain(response: Response<ArticleVariationsQuery.Data>): VariationsResponse {
    val title = LexiconizableString.convertToLexiconizableString(
        response
            .data()
            ?.articles
            ?.firstOrNull()
            ?.variations
            ?.firstOrNull()
            ?.title
            .orEmpty()
    )
    return VariationsResponse(
        title = title,
        imageVariationGroups = response.data()
            ?.articles
            ?.firstOrNull()
            ?.variations
            ?.filterNotNull()
            ?.map {
                it.mapToDomain()
            }?.takeIf {
                it.isNotEmpty()
            },
        textGroup = null
    )
}

/**
 * Null when there is no article or its offer has no shop shipping info.
 */
fun mapShippingInfoToDomain(response: Response<PdpArticleDeliveryQuery.Data>): ShopShippingInfo? {
    return response
        .data()
        ?.articles
        ?.firstOrNull()
        ?.let { mapShippingInfo(it.bestOffer.fragments.articleOffer) }
}

/**
 * These options carry only catalogue data. They are never default or available, description holds
 * the SKU, and the count is null.
 */
private fun ArticleVariationsQuery.VariationsV2.mapToDomain(): Variation {
    return Variation(
        this.title,
        this.groups.map { group ->
            val groupTitle = LexiconizableString.convertToLexiconizableString(group?.title.orEmpty())
            ImageVariationGroup(
                name = groupTitle,
                options = group?.values?.filterNotNull()?.mapNotNull { option ->
                    option.article?.fragments?.baseArticle?.let { baseArticle ->
                        ImageOption(
                            name = baseArticle.name,
                            description = baseArticle.sku,
                            isDefault = false,
                            isAvailable = false,
                            variationImage = baseArticle.images.firstOrNull()?.path.orEmpty(),
                            image = null,
                            fabricImageOrTexture = null,
                            prices = null
                        )
                    }
                }.orEmpty())
        },
        null
    )
}
