/*
 * Carries the display data for a promotional banner: text, colors, countdown, legal disclaimer, an
 * optional image, voucher code and call-to-action. It implements both PromoBanner and
 * ContentPage.Slice, so one instance can be used wherever either type is expected.
 */
package com.dalvitro.android.domain.entity.banner

import com.dalvitro.android.domain.entity.contentPage.ContentPage

/**
 * Only countdownEndDateUtcMillis is non-nullable, so it must always be supplied. The color fields
 * are kept as raw strings and are not parsed here. anchorableTexts defaults to an empty list when
 * omitted.
 */
data class TopBanner(
    override val name: String?,
    override val storer: String?,
    override val storerTextColor: String?,
    override val storerLineColor: String?,
    override val title: String?,
    override val titleColor: String?,
    override val subTitle: String?,
    override val subTitleColor: String?,
    override val bannerStartBgColor: String?,
    override val bannerEndBgColor: String?,
    override val countdownLabel: String?,
    override val countdownColor: String?,
    override val countdownEndDateUtcMillis: Long,
    override val legalDisclaimerLinkLabel: String?,
    override val legalDisclaimerLabelColor: String?,
    override val legalDisclaimerContent: String?,
    override val anchorableTexts: List<String> = emptyList(),

    val imageUrl: String?,
    val voucherCodeComponent: VoucherCodeComponent?,
    val ctaLabel: String?,
    val ctaColor: String?,
    val ctaDisclaimerText: String?
) : PromoBanner, ContentPage.Slice
