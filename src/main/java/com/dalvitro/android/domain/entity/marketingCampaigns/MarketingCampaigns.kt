/*
 * Bundles every kind of marketing campaign content in one value: a promo banner and a tab bar,
 * plus lists of teasers, banners, ribbons, voucher items and recommendation sliders.
 */
package com.dalvitro.android.domain.entity.marketingCampaigns

import com.dalvitro.android.domain.entity.banner.GlobalRibbon
import com.dalvitro.android.domain.entity.banner.PromoBanner
import com.dalvitro.android.domain.entity.banner.TopBanner
import com.dalvitro.android.domain.entity.banner.TopBannerV2
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.domain.entity.recommendation.RecommendationSlider
import com.dalvitro.android.domain.entity.teaser.InspirationalTeaser
import com.dalvitro.android.domain.entity.teaser.OfferTeaser
import com.dalvitro.android.domain.entity.teaser.TopTeaser

/**
 * The two single items use null for absence. The list fields are non-null, so for them absence can
 * only be an empty list.
 */
data class MarketingCampaigns(
    val promoBanner: PromoBanner?,
    val tabBar: ContentPage.TabBar?,
    val topTeasers: List<TopTeaser>,
    val inspirationalTeasers: List<InspirationalTeaser>,
    val offerTeasers: List<OfferTeaser>,
    val topBanners: List<TopBanner>,
    val globalRibbons: List<GlobalRibbon>,
    val voucherPromotions: List<ContentPage.VoucherPromotions.VoucherItem>,
    val recommendationSliders: List<RecommendationSlider>,
    val topBannersV2: List<TopBannerV2>,
    val topTeasersV2: List<TopBannerV2>
)
