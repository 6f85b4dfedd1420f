/*
 * Converts the Apollo top-teaser marketing response into the domain TopTeaser, along with its
 * image sets and single images. The top-level mapper copies most fields directly. It derives the
 * countdown timestamp and the full-width flag, and hands each image to the image-set mapper. That
 * mapper in turn delegates each device variant to a single-image mapper.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.teasers

import app.content.MarketingDecision
import ip.TopTeaserImage
import com.dalvitro.android.domain.entity.teaser.TeaserImage
import com.dalvitro.android.domain.entity.teaser.TopTeaser
import com.dalvitro.android.domain.entity.teaser.TopTeaserImageSet
import com.dalvitro.android.util.apollo.joinJsonTexts
import com.dalvitro.android.util.apollo.parseDateWithPattern

internal fun MarketingDecision.TopTeaser2.mapToDomain(): TopTeaser = TopTeaser(
    campaignDuration = campaignDuration,
    countdownLabel = countdownLabel,
    countdownEndDateUtcMillis = countdownEndDate?.let {
        // The end date is parsed with an explicit UTC-offset pattern, then reduced to epoch
        // millis. A missing date, or a null parse result, yields 0L rather than null.
        it.parseDateWithPattern(
            "yyyy-MM-dd'T'HH:mm:ssZ",
        )
    }?.time ?: 0L,
    name = name,
    title = title,
    subtitle = subTitle,
    stoererLabel = stoererLabel?.joinJsonTexts(),
    ctaButtonHref = ctaButtonHref?.fullUrl,
    informationBoxBackground = informationBoxBackground,
    informationBoxColorText = informationBoxColorText,
    legalNotesLinkLabel = legalNotesLink,
    legalNotesLabelColor = legalNotesLinkColor,
    legalNotesContent = legalNotesContent,
    fullWidthImage = isFullWidthImage == true,
    fullImage = image?.fragments?.topTeaserImage?.mapToDomain(),
    halfImage = halfImage?.fragments?.topTeaserImage?.mapToDomain(),
)

/**
 * Only the x2 variant is read for each device. A missing device entry or missing x2 leaves that
 * side of the set null.
 */
internal fun ip.TopTeaserImage.mapToDomain(): TopTeaserImageSet = TopTeaserImageSet(
    tablet = forTablet?.x2?.mapToDomain(),
    phone = forMobile?.x2?.mapToDomain(),
)

/**
 * Mirrors the X2 mapper field by field for the X21 type.
 */
fun ip.TopTeaserImage.X21.mapToDomain(): TeaserImage = TeaserImage(
    url = url,
    width = width,
    height = height,
)

fun ip.TopTeaserImage.X2.mapToDomain(): TeaserImage = TeaserImage(
    url = url,
    width = width,
    height = height,
)
