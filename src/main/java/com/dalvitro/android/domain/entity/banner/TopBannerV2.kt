/*
 * Holds a top banner's content and derives display flags from which fields are set; a banner with
 * a CTA link counts as a teaser, never as a top banner.
 */
package com.dalvitro.android.domain.entity.banner

import com.dalvitro.android.domain.entity.contentPage.ContentPage

data class TopBannerV2(
    val backgroundColor : String?,
    val campaignDuration: String?,
    val countdownEndDate: Long?,
    val ctaButtonLabel: String?,
    val ctaDisclaimerContent : String?,
    val isFullWidth : Boolean,
    val isMultiVoucher : Boolean,
    val legalDisclaimerContent : String?,
    val mobileBannerImage: String?,
    val tabletBannerImage : String?,
    val logoImage : String?,
    val name : String?,
    val subtitle: String?,
    val textColor: String?,
    val textContainerOpacity: String?,
    val title : String?,
    val voucherCode: String?,
    val ctaButtonType: String?,
    val ctaButtonUrl: ContentPage.LinkResponse?
) : ContentPage.EmptyAnchorsSlice(){

    /**
     * Always empty, so this banner supplies no anchor texts.
     */
    override val anchorableTexts: List<String> = emptyList()

    fun hasImage() = mobileBannerImage != null || tabletBannerImage != null

    /**
     * All three must be set; a title alone returns false.
     */
    fun hasInfo() = title != null && voucherCode != null && countdownEndDate != null

    fun isHalfWidth() = !isFullWidth

    /**
     * With both a CTA URL and disclaimer content, this returns false because the teaser check
     * wins.
     */
    fun isTopBanner() = (!isTopTeaser() && ctaDisclaimerContent != null)

    fun isTopTeaser() = ctaButtonUrl != null


}
