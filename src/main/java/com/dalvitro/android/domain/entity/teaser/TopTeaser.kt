/*
 * Carries top teaser content as an immutable domain entity compared by value; its text fields are
 * nullable, while the countdown end, a Long of UTC milliseconds, and the full-width flag always
 * hold a value.
 */
package com.dalvitro.android.domain.entity.teaser

import com.dalvitro.android.domain.entity.DomainEntity

data class TopTeaser(
        val campaignDuration: String?,
        val countdownLabel: String?,
        val countdownEndDateUtcMillis: Long,
        val name: String?,
        val title: String?,
        val subtitle: String?,
        val stoererLabel: String?,
        val ctaButtonHref: String?,
        val informationBoxBackground: String?,
        val informationBoxColorText: String?,
        val legalNotesLinkLabel: String?,
        val legalNotesLabelColor: String?,
        val legalNotesContent: String?,
        val fullWidthImage: Boolean,
        val fullImage: TopTeaserImageSet?,
        val halfImage: TopTeaserImageSet?
): DomainEntity
