/*
 * Converts Apollo GraphQL responses for the product detail page into domain entities. The main
 * mapToDomain takes the first article's pdpArticle fragment and fills a PdpArticle by calling one
 * private helper per field, each reading only that fragment. The voucher banner and recommendation
 * sliders also read the query's marketingCampaigns. Separate public functions map the reviews,
 * function-and-quality, variations and delivery responses, each reading only the first article,
 * and map safety information from an object the caller has already extracted. Many list helpers
 * return null instead of an empty list, so an absent section arrives downstream as null.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.pdp

import android.net.Uri
import com.dalvitro.android.data.network.api.implementation.apollo.articles.mapToMarketplaceSeller
import com.dalvitro.android.data.network.api.implementation.apollo.common.mapToDomain
import com.dalvitro.android.data.network.api.implementation.apollo.search.mapToDomain
import com.dalvitro.android.domain.entity.Label
import com.dalvitro.android.domain.entity.Prices
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.article.AssemblyService
import com.dalvitro.android.domain.entity.article.ArticleMaterialType
import com.dalvitro.android.domain.entity.article.Delivery
import com.dalvitro.android.domain.entity.article.MarketplaceSeller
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

/**
 * Compared with a variation's key in mapToImageOption. Only for a variation with this key does the
 * option's attribute image URL serve as the last texture fallback.
 */
private const val VARIATION_KEY_FABRIC = "fabric"

/**
 * Translates the domain review ordering into the GraphQL sort option. Because this when is used as
 * an expression over an enum, adding a ReviewsSorting value stops compilation until it is mapped
 * here.
 */
fun mapToData(sort: ReviewsSorting) =
    when (sort) {
        ReviewsSorting.NEW_TO_OLD -> ArticleReviewSortOption.CREATED_DESC
        ReviewsSorting.OLD_TO_NEW -> ArticleReviewSortOption.CREATED_ASC
        ReviewsSorting.BEST_REVIEWS_FIRST -> ArticleReviewSortOption.RATING_DESC
        ReviewsSorting.LOWEST_REVIEWS_FIRST -> ArticleReviewSortOption.RATING_ASC
    }

/**
 * Null when the article has no energyClass_v3 block.
 */
private fun mapEnergyClass(response: PdpArticle2): String? = response.energyClass_v3?.class_

/**
 * Unlike most list helpers here, this returns an empty list rather than null when the block or its
 * URLs are missing.
 */
private fun mapEnergyLabelUrls(response: PdpArticle2): List<String> = response.energyClass_v3?.labelUrls ?: emptyList()

/**
 * Keeps the server's image order. An article with no images yields null, not an empty list.
 */
private fun mapImages(response: PdpArticle2): List<String>? {
    return response.images.map {
        it.path
    }.takeIf { it.isNotEmpty() }
}

/**
 * Null labels are dropped before mapping, and if none remain the result is null.
 */
private fun mapLabels(response: PdpArticle2): List<Label>? {
    return response.labels.filterNotNull().map {
        Label(it.type, it.value)
    }.takeIf { it.isNotEmpty() }
}

private fun mapBreadcrumbs(response: PdpArticle2): List<ArticleBreadcrumb>? {
    return response.breadcrumbs.map {
        // Only the fragment's id and name are carried into the domain breadcrumb.
        val productBreadcrumb = it.fragments.productBreadcrumb
        ArticleBreadcrumb(productBreadcrumb.id, productBreadcrumb.name)
    }.takeIf { it.isNotEmpty() }
}

private fun mapStock(response: PdpArticle2): Stock {
    // A missing quantity becomes 1, not 0. The description is passed through unchanged.
    return Stock(
        quantity = response.stock.quantity ?: 1,
        description = response.stock.description
    )
}

private fun mapAccessories(response: PdpArticle2): List<Article>? {
    // Null accessories and accessories without a baseArticle fragment are skipped. If none remain,
    // the result is null.
    return response.accessories.mapNotNull {
        it?.fragments?.baseArticle?.mapToDomain()
    }.takeIf { it.isNotEmpty() }
}

/**
 * Returns the path of the first resource whose path ends in ".glb", compared case-sensitively.
 * Returns null when no resource matches.
 */
private fun mapArModel(response: PdpArticle2): String? {
    return response.resources
        .map { it.path }
        .firstOrNull { it.endsWith(".glb") }
}

/**
 * Joins a relative attribute image path to the fixed 400x400 base URL, adding a slash only when
 * the path lacks one. For example, "a/b.jpg" and "/a/b.jpg" give the same full URL. A null path
 * stays null.
 */
private fun getImageVariationOptionUrl(imageUrlPath: String?): String? {
    return when {
        imageUrlPath == null -> null
        imageUrlPath.startsWith("/") ->
            "https://cdn.shop.example/images/media/catalog/attribute/400x400$imageUrlPath"
        else -> "https://cdn.shop.example/images/media/catalog/attribute/400x400/$imageUrlPath"
    }
}

/**
 * Builds one image option for a variant of an "icon" variation. The prices and images come from
 * the variant's own article, when the server sends one.
 */
private fun mapToImageOption(variation: PdpArticle2.Variations, optionResponse: PdpArticle2.Variant): ImageOption {
    val prices = optionResponse.article?.fragments?.pricesFragment?.mapToDomain()
    val variantImages = optionResponse.article?.images
    val image = variantImages?.firstOrNull()?.path
    // orEmpty turns a missing imageUrl into "", so the option's imageUrl is never null. In a
    // fabric variation that "" can also become the texture.
    val imageVariationOptionUrl = getImageVariationOptionUrl(optionResponse.imageUrl).orEmpty()

    val fabric = variantImages
        ?.firstOrNull {
            it.type == ImageType.FABRIC
        }
        ?.path

    val detail = variantImages
        ?.firstOrNull {
            it.type == ImageType.DETAIL
        }

    // Texture priority is the first FABRIC image path, then the first DETAIL image path, then the
    // attribute image URL when the variation key is "fabric", and otherwise null. For example, a
    // variant with only a DETAIL image gets that path even in a fabric variation.
    val texture = when {
        fabric != null -> fabric
        detail != null -> detail.path
        variation.key == VARIATION_KEY_FABRIC -> imageVariationOptionUrl
        else -> null
    }

    // mainProductImageUrl is the variant article's first image of any type, so it may be the same
    // path as the texture.
    return ImageOption(title = optionResponse.title,
        sku = optionResponse.sku.orEmpty(),
        isSelected = optionResponse.selected,
        isDisabled = optionResponse.disabled,
        imageUrl = imageVariationOptionUrl,
        mainProductImageUrl = image,
        detailedImageUrl = texture,
        prices = prices)
}

/**
 * Each server group becomes an ImageVariationGroup with a lexicon title. The variation's count is
 * the sum of totalVariationGroupItems over all groups, with null groups and null totals adding 0,
 * so totals 3, null and 2 give 5. The sum is built as a side effect inside map, which runs eagerly
 * before the Variation is constructed.
 */
private fun mapImageVariation(group: PdpArticle2.Variations): Variation {
    var count = 0
    val domainGroups: MutableList<ImageVariationGroup> = group.groups.map {
        // A null group still produces a group, with an empty title and no options.
        val title = it?.title ?: ""
        val lexiconTitle = LexiconizableString.convertToLexiconizableString(title)
        //this magic add count to count. Don't touch!
        count += it?.totalVariationGroupItems ?: 0
        ImageVariationGroup(lexiconizableString = lexiconTitle, options = it?.values?.filterNotNull()?.map { option -> mapToImageOption(variation = group, optionResponse = option) }.orEmpty())
    }.toMutableList()
    return Variation(
        group.title,
        domainGroups,
        count
    )
}

/**
 * Groups and counts exactly as mapImageVariation does. Each option instead becomes a TextOption
 * built positionally from the option's title, sku (or ""), selected flag, disabled flag and
 * prices.
 */
private fun mapTextVariation(group: PdpArticle2.Variations): Variation {
    var count = 0
    val domainGroups: MutableList<TextVariationGroup> = group.groups.map {
        val title = it?.title ?: ""
        val lexiconTitle = LexiconizableString.convertToLexiconizableString(title)
        //this magic add count to count. Don't touch!
        count += it?.totalVariationGroupItems ?: 0
        TextVariationGroup(lexiconizableString = lexiconTitle,
            options = it?.values?.filterNotNull()?.map { v ->
                val name = v.title
                val desc = v.sku.orEmpty()
                val default = v.selected
                val available = v.disabled
                val prices = v.article?.fragments?.pricesFragment?.mapToDomain()
                TextOption(name, desc, default, available, prices)
            }.orEmpty())
    }.toMutableList()
    return Variation(
        group.title,
        domainGroups,
        count
    )
}

/**
 * Sorts server variations by renderingType: "icon" goes to the image variations, "text" goes to
 * the text variations, and any other value or a null entry is ignored. Returns null only when
 * neither kind produced anything.
 */
private fun mapVariations(response: PdpArticle2): VariationsResponse? {

    val imageVariations = mutableListOf<Variation>()
    val textVariations = mutableListOf<Variation>()

    // The shared header title comes from the first group of the first variation. This holds even
    // when that variation is null or has an ignored rendering type, in which case the title is "".
    val rawTitle = response.variations_v2?.firstOrNull()?.groups?.firstOrNull()?.title.orEmpty()
    val title = LexiconizableString.convertToLexiconizableString(rawTitle)

    response.variations_v2?.filterNotNull()?.forEach { variationResponse ->
        when (variationResponse.renderingType) {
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

    // Empty lists become null, so a VariationsResponse can carry only one of the two kinds.
    val imgVariations = imageVariations.takeIf {
        it.isNotEmpty()
    }
    val textGroups = textVariations.takeIf {
        it.isNotEmpty()
    }
    // For example, text variations with no icon variations give VariationsResponse(title, null,
    // textList).
    val variationHeader = when {
        imgVariations != null || textGroups != null ->
            VariationsResponse(title, imgVariations, textGroups)
        else -> null
    }
    return variationHeader
}

/**
 * The server average is converted to Float, and the count is passed unchanged.
 */
private fun mapRatings(response: PdpArticle2): Ratings {
    return Ratings(
        average = response.ratings.average.toFloat(),
        count = response.ratings.count
    )
}

/**
 * Each showroom goes through the store mapper further down with type SHOWROOM. No showrooms gives
 * null.
 */
private fun mapShowrooms(response: PdpArticle2): List<BaseStoreListItem>? {
    return response.inShowrooms_v3.map {
        mapToDomain(it.fragments.baseStoreListItem, BaseStoreListItem.Type.SHOWROOM)
    }.takeIf { it.isNotEmpty() }
}

private fun mapYoutubeVideoIds(response: PdpArticle2): List<String>? {
    return response.videos
        .filter {
            // The type must equal "youtube" exactly. Null entries and entries without an id
            // are dropped.
            it?.type == "youtube"
        }
        .mapNotNull {
            it?.id
        }.takeIf { it.isNotEmpty() }
}

/**
 * The assembly service keeps its own sku, title, currency and regular price. Its unitPrice is the
 * article's measurement unit price from pricesFragment. Returns null when the article has no
 * assembly block.
 */
private fun mapAssemblyService(response: PdpArticle2): AssemblyService? {
    val regularUnitPrice = response.fragments.pricesFragment.prices.measurement?.fragments?.unitPriceFragment?.mapToDomain()
    return response.assembly?.let {
        AssemblyService(
            sku = it.sku,
            title = it.title,
            prices = Prices(
                currency = it.currency,
                unitPrice = regularUnitPrice
            ).apply {
                // regular is assigned inside apply after construction, so this depends on Prices
                // exposing it as a writable property.
                regular = RegularPrice(it.price)
            }
        )
    }
}

/**
 * Each detail entry becomes one spec, and an article with no details gives null.
 */
private fun mapSpecs(response: PdpArticle2): List<PdpArticle.Spec>? {
    return response.details
        .map {
            // Every non-null text gets a trailing newline, e.g. ["A", "B"] gives "A\nB\n" and no
            // texts give "". imageUrl comes from the first value even if that value has no
            // text.
            val firstValue = it.values
                .mapNotNull { value ->
                    value.text
                }
                .fold("") { complete, next ->
                    "$complete$next\n"
                }

            PdpArticle.Spec(
                title = it.title,
                description = firstValue,
                imageUrl = it.values.firstOrNull()?.image
            )
        }.takeIf { it.isNotEmpty() }
}

/**
 * Builds the web URL from the host of the canonical link, a slash and the article's relative url,
 * with no scheme. For example, host h and url p give "h/p".
 */
private fun mapWebUrl(response: PdpArticle2): String {
    return Uri.parse(response.seo.canonicalLink)
        .host + "/" + response.url
}

/**
 * Null campaigns count as an empty list. From each campaign only the first variation is read, and
 * only when it resolves to a recommendation slider fragment. Other campaigns are skipped, so the
 * result may be empty but is never null.
 */
private fun mapRecommendationSliders(response: List<GetPdpArticleQuery.MarketingCampaign>?): List<RecommendationSlider> {
    return (response ?: emptyList())
        .mapNotNull {
            it.variations_v2
                ?.firstOrNull()
                ?.asDynamicYieldRecommendations
                ?.fragments
                ?.dYRecoSlider
        }
        .let { mapToDomain(it) }
}

/**
 * Names each slider by its 1-based position, so the second becomes "PDP - Recommendation Slider
 * 2", tagged with the section "Catalog". Positions count only sliders that survived filtering in
 * mapRecommendationSliders, so a skipped campaign leaves no gap in the numbering.
 */
private fun mapToDomain(dynamicRecoSlider: List<DYRecoSlider>): List<RecommendationSlider> {
    val res = dynamicRecoSlider.mapIndexed { index, recoSlider ->
        val dynamicYieldName = "PDP - Recommendation Slider ${index + 1}"
        // A null title becomes "". Slots without an article or a baseArticle fragment are dropped,
        // and a slider whose slots all drop keeps an empty article list.
        RecommendationSlider(
            title = recoSlider.title ?: "",
            trackingEventSource = DyTrackableSection(dynamicYieldName, "Catalog"),
            articles = recoSlider.slots.mapNotNull { it.article }.mapNotNull { it.fragments?.baseArticle }.mapNotNull { it.mapToDomain() }
        )
    }

    return res
}

/**
 * Walks from the offer's shop to its shopShippingInfo fragment, and null at any step gives null.
 * Both the main mapper and mapShippingInfoToDomain use this path.
 */
private fun mapShippingInfo(offer: ArticleOffer): ShopShippingInfo? {
    return offer
        .shop
        ?.shippingInfo_v4
        ?.fragments
        ?.shopShippingInfo
        ?.mapToDomain()
}

/**
 * Entries with a null image are dropped. A Usp is built only when a name exists and at least one
 * entry remains, which the !! below depends on.
 */
private fun mapUsp(response: PdpArticle2): Usp? {
    val valuesUsp = mutableListOf<UspItem>()
    response.usp?.values?.forEach {
        it.image?.let { value ->
            valuesUsp.add(
                UspItem(name = it.name, image = value)
            )
        }
    }
    return when {
        response.usp?.name != null && valuesUsp.isNotEmpty() -> {
            Usp(
                name = response.usp!!.name,
                items = valuesUsp
            )
        }
        else -> null
    }
}

/**
 * Fallback banner source for the main mapper. It reads only the first campaign's first variation
 * and requires its banner decision fragment to resolve to the expected variation type. From that
 * campaign it maps only the first voucher banner.
 */
private fun mapVoucherBanner(campaigns: List<GetPdpArticleQuery.MarketingCampaign>): VoucherBanner? {
    return campaigns
        .firstOrNull()
        ?.variations_v2
        ?.firstOrNull()
        ?.fragments
        ?.pdpBannerDecision
        ?.asDynamicYieldHome24Variation
        ?.campaign
        ?.voucherBanners_v2
        ?.firstOrNull()
        ?.fragments
        ?.voucherBannerSlice
        ?.mapToDomain()
}

/**
 * Maps only the first article. Returns null when data is absent, the list is empty, or that
 * article lacks the pdpArticle fragment.
 */
fun mapToDomain(response: Response<GetPdpArticleQuery.Data>): PdpArticle? {

    val firstArticle = response.data()?.articles?.firstOrNull()

    // r is the pdpArticle fragment, and every private field helper receives it.
    return firstArticle?.fragments?.pdpArticle?.let { r ->

        val marketingCampaigns = response.data()?.marketingCampaigns

        // The article's own banner wins over the one from the marketing campaigns
        val voucherBannerSlice = r.campaigns
            .firstNotNullOfOrNull { it?.voucherBanner_v2 }
            ?.fragments
            ?.voucherBannerSlice

        // Resolves to the local PdpArticle function below, which accepts these named arguments.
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
            voucherBanner = voucherBannerSlice?.mapToDomain()
                ?: marketingCampaigns?.let {
                    // Consulted only when the article's own banner slice is missing or its mapping
                    // returns null.
                    mapVoucherBanner(it)
                },
            datasheetUrl = r.datasheet.firstOrNull()?.path,
            marketplace = r.bestOffer.fragments.articleOffer.mapToMarketplaceSeller(),
            usp = mapUsp(r),
            shippingInfo = mapShippingInfo(r.bestOffer.fragments.articleOffer),
            recommendationSliders = mapRecommendationSliders(marketingCampaigns),
            materialType = r.materialType_v2.mapToDomain(),
            hasElectricItem = r.hasElectricItem
        )
    }
}

/**
 * Null input gives null. The EU contact person and the manufacturer each become null when the
 * server omits them, and the content is passed on as htmlContent.
 */
fun mapSafetyInfo(safetyInfo: GetPdpSafetyInfoQuery.SafetyInformation?): SafetyInformation? =
    safetyInfo?.let {
        SafetyInformation(contactPerson = it.contactPersonEU?.let { contactPersonEU ->
            ContactPerson(
                name = contactPersonEU.name,
                postalAddress = contactPersonEU.postalAddress,
                emailOrUrl = contactPersonEU.emailOrUrl)
        }, htmlContent = it.content, manufacturer = it.manufacturer?.let { manufacturer ->
            Manufacturer(
                emailOrUrl = manufacturer.emailOrUrl,
                name = manufacturer.name,
                postalAddress = manufacturer.postalAddress)
        })
    }

/**
 * A missing name and missing image URLs become "", so only contentLink can be null. Both images
 * use the 2x variant of the top teaser image, one for tablet and one for mobile.
 */
fun mapToDomain(item: BaseStoreListItem2, type: BaseStoreListItem.Type) = BaseStoreListItem(
    name = item.name.orEmpty(),
    contentLink = item.link?.fragments?.contentLinkResponse?.linkTarget?.fragments?.uRLTargetFragment?.mapToDomain(),
    tabletImage = item.image?.fragments?.topTeaserImage?.forTablet?.x2?.url.orEmpty(),
    phoneImage = item.image?.fragments?.topTeaserImage?.forMobile?.x2?.url.orEmpty(),
    type = type
)

/**
 * Each field re-reads the first article from the response. Missing data gives a count of 0, an
 * average of 0f and empty lists, so a Reviews object is always returned.
 */
fun mapReviewsToDomain(response: Response<GetPdpReviewsQuery.Data>) = Reviews(
    distributions = response.data()
        ?.articles
        ?.firstOrNull()
        ?.ratings
        ?.distributions
        ?.map {
            // A null distribution entry becomes rating 0 with count 0 rather than being dropped,
            // whereas null reviews below are filtered out.
            Reviews.Distribution(rating = it?.rating ?: 0,
                count = it?.count ?: 0)
        } ?: emptyList(),
    feedbacks = response.data()
        ?.articles
        ?.firstOrNull()
        ?.reviews_v2
        ?.filterNotNull()
        ?.map {
            // isTranslation defaults to false when absent, and the date string goes through
            // parseDate.
            Reviews.Feedback(
                title = it.title,
                name = it.name,
                message = it.message,
                rate = it.rating,
                date = it.date.parseDate(),
                isTranslation = it.isTranslation ?: false
            )
        } ?: emptyList(),
    count = response.data()?.articles?.firstOrNull()?.ratings?.count ?: 0,
    average = response.data()?.articles?.firstOrNull()?.ratings?.average?.toFloat() ?: 0f
)

/**
 * Details nest exactly three levels. The third level always has null children, and an empty list
 * at any level becomes null.
 */
fun mapFunctionAndQualityToDomain(response: Response<GetPdpFunctionAndQualityQuery.Data>) =
    FunctionAndQualityResponse(
        details = response.data()?.articles?.firstOrNull()?.bulletpoints?.map {
            FunctionAndQualityResponse.Detail(
                title = it.title,
                children = it.values.filterNotNull().map { one ->
                    FunctionAndQualityResponse.Detail(
                        title = one.title,
                        children = one.values.filterNotNull().map { two ->
                            FunctionAndQualityResponse.Detail(title = two.title, children = null)
                        }.takeIf { two -> two.isNotEmpty() }
                    )
                }.takeIf { one -> one.isNotEmpty() }
            )
        }?.takeIf { it.isNotEmpty() }

    )

/**
 * Always returns a response. The title comes from the first variation of the first article, or ""
 * when missing. Only imageVariations is filled, and it is null when empty; textVariations is
 * always null.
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
        lexiconizableString = title,
        imageVariations = response.data()
            ?.articles
            ?.firstOrNull()
            ?.variations
            ?.filterNotNull()
            ?.map {
                // Uses the private ArticleVariationsQuery.VariationsV2 extension below, not the
                // top-level mappers.
                it.mapToDomain()
            }?.takeIf {
                it.isNotEmpty()
            },
        textVariations = null
    )
}

/**
 * Null when there is no data or no article. Otherwise the first article's best offer is handed to
 * mapShippingInfo.
 */
fun mapShippingInfoToDomain(response: Response<PdpArticleDeliveryQuery.Data>): ShopShippingInfo? {
    return response
        .data()
        ?.articles
        ?.firstOrNull()
        ?.let { mapShippingInfo(it.bestOffer.fragments.articleOffer) }
}

/**
 * These options carry only catalogue data. They are never selected or disabled, sku holds
 * the SKU, and the count is null.
 */
private fun ArticleVariationsQuery.VariationsV2.mapToDomain(): Variation {
    // Null groups become groups with an empty title and no options. Options whose article lacks a
    // baseArticle fragment are skipped. imageUrl is the base article's first image path, or ""
    // when it has none.
    return Variation(
        this.title,
        this.groups.map { group ->
            val groupTitle = LexiconizableString.convertToLexiconizableString(group?.title.orEmpty())
            ImageVariationGroup(
                lexiconizableString = groupTitle,
                options = group?.values?.filterNotNull()?.mapNotNull { option ->
                    option.article?.fragments?.baseArticle?.let { baseArticle ->
                        ImageOption(
                            title = baseArticle.name,
                            sku = baseArticle.sku,
                            isSelected = false,
                            isDisabled = false,
                            imageUrl = baseArticle.images.firstOrNull()?.path.orEmpty(),
                            mainProductImageUrl = null,
                            detailedImageUrl = null,
                            prices = null
                        )
                    }
                }.orEmpty())
        },
        null
    )
}

// Takes the argument names used by mapToDomain above and passes the values on to the domain
// constructor in its declared order.
private fun PdpArticle(
    sku: String,
    parentSku: String,
    name: String,
    brand: String?,
    delivery: Delivery,
    breadcrumbs: List<ArticleBreadcrumb>?,
    variantName: String,
    webUrl: String,
    energyClass: String?,
    energyLabelUrls: List<String>,
    images: List<String>?,
    labels: List<Label>?,
    stock: Stock,
    sellable: Boolean,
    accessories: List<Article>?,
    arModelPath: String?,
    variations: VariationsResponse?,
    rating: Ratings?,
    showroomsInfo: List<BaseStoreListItem>?,
    youtubeVideoIds: List<String>?,
    assembly: AssemblyService?,
    specs: List<PdpArticle.Spec>?,
    description: String?,
    prices: Prices,
    voucherBanner: VoucherBanner?,
    datasheetUrl: String?,
    marketplace: MarketplaceSeller,
    usp: Usp?,
    shippingInfo: ShopShippingInfo?,
    recommendationSliders: List<RecommendationSlider>,
    materialType: ArticleMaterialType,
    hasElectricItem: Boolean
) = PdpArticle(
    sku,
    parentSku,
    name,
    brand,
    delivery,
    breadcrumbs,
    variantName,
    webUrl,
    energyClass,
    energyLabelUrls,
    images,
    labels,
    stock,
    sellable,
    accessories,
    arModelPath,
    variations,
    rating,
    showroomsInfo,
    youtubeVideoIds,
    assembly,
    specs,
    description,
    prices,
    voucherBanner,
    datasheetUrl,
    usp,
    shippingInfo,
    marketplace,
    recommendationSliders,
    materialType,
    hasElectricItem
)
