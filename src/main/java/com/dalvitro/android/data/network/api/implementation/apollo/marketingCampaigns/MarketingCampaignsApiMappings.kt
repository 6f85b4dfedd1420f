/*
 * Turns a marketing campaigns query response into domain models. Each campaign's marketing
 * decision is read in two separate passes: one collects recommendation sliders per variation, the
 * other builds a MarketingCampaignsResponse per variation from its campaign slices. Callers appear
 * to run mapToRecommendationSliders first and then pass a flat slider list into mapToDomain, which
 * attaches that same list to every response it builds. Missing data, campaigns, variations or
 * slice lists become empty lists, not errors. The private builders at the end reorder named
 * arguments into the positional order the domain constructors expect.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.marketingCampaigns

import app.content.ContentImageSet
import app.content.MarketingDecision
import app.content.TopBannerSliceV2
import app.content.TopTeaserSlice
import com.dalvitro.android.data.network.api.implementation.apollo.common.mapToDomain
import com.dalvitro.android.data.network.api.implementation.apollo.contentPage.mapToDomain
import com.dalvitro.android.data.network.api.implementation.apollo.teasers.mapToDomain
import com.dalvitro.android.domain.entity.banner.GlobalRibbon
import com.dalvitro.android.domain.entity.banner.TopBannerV2
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.domain.entity.marketingCampaigns.MarketingCampaignsContextType
import com.dalvitro.android.domain.entity.recommendation.RecommendationSlider
import com.dalvitro.android.domain.entity.teaser.InspirationalTeaser
import com.dalvitro.android.domain.entity.teaser.OfferTeaser
import com.dalvitro.android.domain.entity.teaser.TeaserImage
import com.dalvitro.android.domain.entity.teaser.TopTeaser
import com.dalvitro.android.util.apollo.joinJsonTexts
import com.dalvitro.android.util.apollo.parseDate
import com.dalvitro.android.util.apollo.parseDateWithPattern
import com.dalvitro.common.content.DyTrackableSection
import com.apollographql.apollo.api.Response
import queries.GetMarketingCampaignsQuery

/**
 * Flattens the responses of every variation of every campaign into one list, so two campaigns with
 * three mappable variations each yield six entries. A null data payload or null campaign list
 * gives an empty list.
 */
fun Response<GetMarketingCampaignsQuery.Data>.mapToDomain(
    recommendationSlider: List<RecommendationSlider>
) : List<MarketingCampaignsResponse> = buildList {
    this@mapToDomain.data()?.marketingCampaigns?.forEach { marketingCampaign ->
        addAll(
            marketingCampaign
                .fragments
                .marketingDecision.mapToDomain(
                    recommendationSlider
                )
        )
    }
}

/**
 * Unlike mapToDomain, this keeps the nesting: one inner list per campaign in query order, with one
 * entry per variation. This lets an index into the result line up with the campaign and variation
 * it came from.
 */
fun Response<GetMarketingCampaignsQuery.Data>.mapToRecommendationSliders(
    contextType : MarketingCampaignsContextType
) : List<List<RecommendationSlider?>> {
    return data()?.marketingCampaigns?.map { marketingCampaign ->
        marketingCampaign
            .fragments
            .marketingDecision.mapToRecommendationSliders(
                contextType = contextType
            )
    } ?: emptyList()
}

private fun ContentImageSet.X21.toTeaserImage() =
    TeaserImage(
        url = url,
        width = width,
        height = height
    )

/**
 * Copies url, width and height unchanged. Used for the x2 mobile and tablet images of
 * inspirational and offer teasers.
 */
private fun ContentImageSet.X2.toTeaserImage() =
    TeaserImage(
        url = url,
        width = width,
        height = height
    )

/**
 * Only variations of the home variation type produce a response; every other variation is skipped,
 * so the result can be shorter than the variation list. Every response gets the decision's
 * selector and the same recommendationSlider list.
 */
fun MarketingDecision.mapToDomain(
    recommendationSlider: List<RecommendationSlider>
): List<MarketingCampaignsResponse> = buildList {
    this@mapToDomain.variations?.forEach { variation ->
        variation.asDynamicYieldHome24Variation?.mapToDomain(
            selector = this@mapToDomain.selector,
            recommendationSlider = recommendationSlider
        )?.also {
            add(it)
        }
    }
}

/**
 * Keeps one entry per variation, with null for any variation that is not a recommendations
 * variation. For variations [home, recommendations, home], the result is [null, slider, null].
 */
fun MarketingDecision.mapToRecommendationSliders(
   contextType: MarketingCampaignsContextType
) : List<RecommendationSlider?> = this.variations?.map { variation ->
        variation.asDynamicYieldRecommendations?.mapToDomain(contextType)
    } ?: emptyList()

/**
 * Every list field falls back to an empty list when either the campaign or that slice list is
 * null. The slider list is passed through as given, not derived from this variation.
 */
fun MarketingDecision.AsDynamicYieldHome24Variation.mapToDomain(
    selector: String,
    recommendationSlider: List<RecommendationSlider>
): MarketingCampaignsResponse {
    // Voucher promotions are flattened because each promotion maps to its own list of voucher
    // items. Two promotions with 2 and 3 items give one list of 5.
    return MarketingCampaignsResponse(
        topBanners = campaign?.topBanners?.map { topBanner ->
            topBanner.fragments.commonFragment.mapToDomain()
        } ?: emptyList(),
        globalRibbons = campaign?.globalRibbons?.map { globalRibbon ->
            globalRibbon.mapToDomain()
        } ?: emptyList(),
        tabBars = campaign?.tabBars?.map { tabBar ->
            tabBar.fragments.contentPage.mapToDomain()
        } ?: emptyList(),
        topTeasers = campaign?.topTeasers?.map { topTeaser ->
            topTeaser.mapToDomain()
        } ?: emptyList(),
        inspirationalTeasers = campaign?.inspirationalTeasers?.map { inspirationalTeaser ->
            inspirationalTeaser.mapToDomain(selector)
        } ?: emptyList(),
        offerTeasers = campaign?.offerTeasers?.map { offerTeaser ->
            offerTeaser.mapToDomain(selector)
        } ?: emptyList(),
        voucherPromotions = campaign?.voucherPromotions?.map { voucherPromotion ->
            voucherPromotion.mapToDomain(selector)
        }?.flatten() ?: emptyList(),
        recommendationSliders = recommendationSlider,
        topBannersV2 = campaign?.topBannersV2?.map { it.fragments.topBannerSliceV2.mapToDomain() }
            ?: emptyList(),
        topTeasersV2 = campaign?.topTeasersV2?.map { it.fragments.topTeaserSlice.mapToDomain() }
            ?: emptyList()
    )
}

/**
 * Null voucher items are dropped before mapping, and each kept item is tagged with the decision's
 * selector.
 */
private fun MarketingDecision.VoucherPromotion.mapToDomain(selector: String) : List<ContentPage.VoucherPromotions.VoucherItem> = buildList {
    fragments.contentVoucherPromotionsFragment.voucherItems.filterNotNull().forEach { voucherItem ->
       add(voucherItem.mapToDomain(selector))
    }
}

/**
 * Builds one slider from the dynamic recommendation fragment, with tracking labels chosen by the
 * screen context.
 */
private fun MarketingDecision.AsDynamicYieldRecommendations.mapToDomain(contextType: MarketingCampaignsContextType): RecommendationSlider {
    // Only the Home context gets the home-page screen name; every other context type shares the
    // content-page name.
    val name = when (contextType) {
        MarketingCampaignsContextType.Home -> "HP - Recommendation Slider"
        else -> "Content - Recommendation Slider"
    }
    // Inside run, title and slots refer to the fragment. A null title becomes an empty string.
    // Slots without an article or base article fragment are left out, so the article count can be
    // lower than the slot count.
    return fragments.dynamicRecoSlider.run {
        RecommendationSlider(
            title = title.orEmpty(),
            trackingEventSource = DyTrackableSection(
                screenName = name,
                screenType = "Catalog"
            ),
            articles = this.slots.mapNotNull { slot -> slot.article?.fragments?.baseArticle?.mapToDomain() },
        )
    }
}

/**
 * Newlines are removed from the subtitle without adding a space, so "Save\nnow" becomes "Savenow".
 * A missing countdown date, or one the pattern parser returns null for, becomes 0L, not null.
 */
fun MarketingDecision.GlobalRibbon2.mapToDomain() = GlobalRibbon(
    name = name,
    storer = stoer,
    storerTextColor = stoerTextColor,
    storerLineColor = stoerLineColor,
    title = title,
    titleColor = titleColor,
    subTitle = subTitle?.replace("\n", ""),
    subTitleColor = subTitleColor,
    bannerStartBgColor = bannerStartBgColor,
    bannerEndBgColor = bannerEndBgColor,
    countdownLabel = countdownLabel,
    countdownColor = countdownColor,
    countdownEndDateUtcMillis = countdownEndDate?.let { it.parseDateWithPattern("yyyy-MM-dd'T'HH:mm:ssZ")?.time } ?: 0L,
    legalDisclaimerLinkLabel = legalDisclaimerLinkLabel,
    legalDisclaimerLabelColor = legalDisclaimerLabelColor,
    legalDisclaimerContent = legalDisclaimerContent,
    ctaText = ctaText,
    ctaColor = ctaColor,
    ctaLink = ctaLink?.fullUrl
)

/**
 * The countdown end date goes through parseDate, not the explicit pattern used for global ribbons;
 * a missing or unparsed date also falls back to 0L. A null isFullWidthImage counts as false. The
 * stoerer label is built by joining its JSON text parts.
 */
fun MarketingDecision.TopTeaser2.mapToDomain() = TopTeaser(
    campaignDuration = campaignDuration,
    countdownLabel = countdownLabel,
    countdownEndDateUtcMillis = countdownEndDate?.let { it.parseDate()?.time } ?: 0L,
    name = name,
    title = title,
    subtitle = subTitle,
    stoererLabel = stoererLabel?.let { it.joinJsonTexts() },
    ctaButtonHref = ctaButtonHref?.fullUrl,
    informationBoxBackground = informationBoxBackground,
    informationBoxColorText = informationBoxColorText,
    legalNotesLinkLabel = legalNotesLink,
    legalNotesLabelColor = legalNotesLinkColor,
    legalNotesContent = legalNotesContent,
    fullWidthImage = isFullWidthImage == true,
    fullImage = image?.fragments?.topTeaserImage?.mapToDomain(),
    halfImage = halfImage?.fragments?.topTeaserImage?.mapToDomain()
)

/**
 * The decision's selector is stored as variationId, so every teaser from one decision carries the
 * same value. Both images use the x2 size, one from the mobile set and one from the tablet set.
 */
fun MarketingDecision.InspirationalTeaser2.mapToDomain(selector: String): InspirationalTeaser =
    InspirationalTeaser(
        name = name,
        category = category,
        title = title,
        subtitle = subtitle,
        link = link?.fragments?.contentLinkResponse?.mapToDomain(),
        imageXs = enhancedImage?.fragments?.contentImageSet?.forMobile?.x2?.toTeaserImage(),
        imageXl = enhancedImage?.fragments?.contentImageSet?.forTablet?.x2?.toTeaserImage(),
        variationId = selector
    )

/**
 * Maps the CTA link and images the same way as inspirational teasers, and also stores the selector
 * as variationId.
 */
fun MarketingDecision.OfferTeaser2.mapToDomain(selector: String) = OfferTeaser(
    name = name,
    stoererLabel = stoererLabel,
    legalDisclaimerLinkLabel = legalDisclaimerLinkLabel,
    legalDisclaimerContent = legalDisclaimerContent,
    title = title,
    subtitle = subtitle,
    ctaButtonLabel = ctaButtonLabel,
    ctaButtonLink = ctaButtonLink?.fragments?.contentLinkResponse?.mapToDomain(),
    imageXs = enhancedImage?.fragments?.contentImageSet?.forMobile?.x2?.toTeaserImage(),
    imageXl = enhancedImage?.fragments?.contentImageSet?.forTablet?.x2?.toTeaserImage(),
    variationId = selector
)

/**
 * Unlike the ribbon and top teaser mappings, an absent or unparsed countdown date stays null here,
 * not 0L. Null flags default to false. The CTA type and URL are always null because this slice
 * maps neither.
 */
fun app.content.TopBannerSliceV2.mapToDomain(): TopBannerV2 {
    return TopBannerV2(
        backgroundColor = backgroundColor,
        campaignDuration = campaignDuration,
        countdownEndDate = countdownEndDate?.let {
            it.parseDateWithPattern("yyyy-MM-dd'T'HH:mm:ssZ")?.time
        },
        ctaButtonLabel = ctaButtonLabel,
        ctaDisclaimerContent = ctaDisclaimerContent,
        isFullWidth = isFullWidth ?: false,
        isMultiVoucher = isMultiVoucher ?: false,
        legalDisclaimerContent = legalDisclaimerContent,
        // The slim image variants are only used when the regular image has no URL
        mobileImageUrl = mobileImage?.fragments?.contentImageSet?.forMobile?.x2?.url
            ?: mobileImageSlim?.fragments?.contentImageSet?.forMobile?.x2?.url,
        desktopImageUrl = desktopImage?.fragments?.contentImageSet?.forTablet?.x2?.url
            ?: desktopImageSlim?.fragments?.contentImageSet?.forTablet?.x2?.url,
        logoImageUrl = logoImage?.x3?.url,
        name = name,
        subtitle = subtitle,
        textColor = textColor,
        textContainerOpacity = textContainerOpacity,
        title = title,
        voucherCode = voucherCode,
        ctaButtonType = null,
        ctaButtonUrl = null
    )
}

/**
 * Produces the same TopBannerV2 type as the V2 banner slice, with three differences. The CTA
 * disclaimer is always null. The logo URL comes from imageAsset, not the x3 size. The CTA type and
 * URL are filled from the slice.
 */
fun TopTeaserSlice.mapToDomain(): TopBannerV2 {
    return TopBannerV2(
        backgroundColor = backgroundColor,
        campaignDuration = campaignDuration,
        countdownEndDate = countdownEndDate?.let {
            it.parseDateWithPattern("yyyy-MM-dd'T'HH:mm:ssZ")?.time
        },
        ctaButtonLabel = ctaButtonLabel,
        ctaDisclaimerContent = null,
        isFullWidth = isFullWidth ?: false,
        isMultiVoucher = isMultiVoucher ?: false,
        legalDisclaimerContent = legalDisclaimerContent,
        mobileImageUrl = mobileImage?.fragments?.contentImageSet?.forMobile?.x2?.url
            ?: mobileImageSlim?.fragments?.contentImageSet?.forMobile?.x2?.url,
        desktopImageUrl = desktopImage?.fragments?.contentImageSet?.forTablet?.x2?.url
            ?: desktopImageSlim?.fragments?.contentImageSet?.forTablet?.x2?.url,
        logoImageUrl = logoImage?.imageAsset?.url,
        name = name,
        subtitle = subtitle,
        textColor = textColor,
        textContainerOpacity = textContainerOpacity,
        title = title,
        voucherCode = voucherCode,
        ctaButtonUrl = ctaButtonUrl?.fragments?.contentLinkResponse?.mapToDomain(),
        ctaButtonType = ctaButtonType
    )
}

// The builders below take the argument names used by the mappings above and pass the values on to
// the domain constructors in their declared order.

private fun InspirationalTeaser(
    name: String?,
    category: String?,
    title: String?,
    subtitle: String?,
    link: ContentPage.LinkResponse?,
    imageXs: TeaserImage?,
    imageXl: TeaserImage?,
    variationId: String?
) = InspirationalTeaser(name, variationId, category, title, subtitle, link, imageXs, imageXl)

/**
 * The selector arrives here as the last argument, variationId, but the domain constructor takes it
 * second, right after name.
 */
private fun OfferTeaser(
    name: String?,
    stoererLabel: String?,
    legalDisclaimerLinkLabel: String?,
    legalDisclaimerContent: String?,
    title: String?,
    subtitle: String?,
    ctaButtonLabel: String?,
    ctaButtonLink: ContentPage.LinkResponse?,
    imageXs: TeaserImage?,
    imageXl: TeaserImage?,
    variationId: String?
) = OfferTeaser(
    name,
    variationId,
    stoererLabel,
    legalDisclaimerLinkLabel,
    legalDisclaimerContent,
    title,
    subtitle,
    ctaButtonLabel,
    ctaButtonLink,
    imageXs,
    imageXl
)

private fun TopBannerV2(
    backgroundColor: String?,
    campaignDuration: String?,
    countdownEndDate: Long?,
    ctaButtonLabel: String?,
    ctaDisclaimerContent: String?,
    isFullWidth: Boolean,
    isMultiVoucher: Boolean,
    legalDisclaimerContent: String?,
    mobileImageUrl: String?,
    desktopImageUrl: String?,
    logoImageUrl: String?,
    name: String?,
    subtitle: String?,
    textColor: String?,
    textContainerOpacity: String?,
    title: String?,
    voucherCode: String?,
    ctaButtonType: String?,
    ctaButtonUrl: ContentPage.LinkResponse?
) = TopBannerV2(
    backgroundColor,
    campaignDuration,
    countdownEndDate,
    ctaButtonLabel,
    ctaDisclaimerContent,
    isFullWidth,
    isMultiVoucher,
    legalDisclaimerContent,
    mobileImageUrl,
    desktopImageUrl,
    logoImageUrl,
    name,
    subtitle,
    textColor,
    textContainerOpacity,
    title,
    voucherCode,
    ctaButtonType,
    ctaButtonUrl
)
