/*
 * Holds one offer teaser: storer label, legal-notes link label and content, title texts,
 * call-to-action label and link, and separate mobile and tablet images. Every field may be null.
 */
package com.dalvitro.android.domain.entity.teaser

import com.dalvitro.android.domain.entity.contentPage.ContentPage

data class OfferTeaser(

    val name: String?,

    val selector: String?,

    val storerLabel: String?,

    val legalNotesLinkLabel: String?,

    val legalNotesContent: String?,

    val title: String?,

    val subtitle: String?,

    val ctaLabel: String?,

    val ctaLinkResponse: ContentPage.LinkResponse?,

    val imageForMobile: TeaserImage?,

    val imageForTablet: TeaserImage?
)
