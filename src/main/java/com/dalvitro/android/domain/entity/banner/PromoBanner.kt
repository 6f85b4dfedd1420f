/*
 * Shared banner shape: text labels with their colors, a two-color background, a countdown and a
 * legal disclaimer, all nullable except the countdown end.
 */
package com.dalvitro.android.domain.entity.banner

import com.dalvitro.android.domain.entity.DomainEntity

interface PromoBanner : DomainEntity {
    /**
     * Colors are plain strings; nothing here parses or validates them.
     */
    val name: String?
    val storer: String?
    val storerTextColor: String?
    val storerLineColor: String?
    val title: String?
    val titleColor: String?
    val subTitle: String?
    val subTitleColor: String?
    val bannerStartBgColor: String?
    val bannerEndBgColor: String?
    val countdownLabel: String?
    val countdownColor: String?
    val countdownEndDateUtcMillis: Long
    val legalDisclaimerLinkLabel: String?
    val legalDisclaimerContent: String?
    val legalDisclaimerLabelColor: String?
}
