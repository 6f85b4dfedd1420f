/*
 * Global ribbon promo banner: it carries every PromoBanner styling, countdown and disclaimer field
 * and adds its own call-to-action text, color and link.
 */
package com.dalvitro.android.domain.entity.banner

/**
 * Data class equality and copy cover all nineteen constructor fields, including the three CTA ones
 * the interface lacks.
 */
data class GlobalRibbon(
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
    val ctaText: String?,
    val ctaColor: String?,
    val ctaLink: String?
) : PromoBanner
