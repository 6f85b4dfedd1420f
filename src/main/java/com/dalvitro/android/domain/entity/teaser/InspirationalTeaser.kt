/*
 * Holds one inspirational teaser as a domain entity: its name, selector, category and texts, a
 * call-to-action link, and separate images for mobile and tablet. Every field may be null.
 */
package com.dalvitro.android.domain.entity.teaser

import com.dalvitro.android.domain.entity.DomainEntity
import com.dalvitro.android.domain.entity.contentPage.ContentPage

data class InspirationalTeaser(

    val name: String?,

    val selector: String?,

    val category: String?,

    val title: String?,

    val subtitle: String?,

    val ctaLinkResponse: ContentPage.LinkResponse?,

    val imageForMobile: TeaserImage?,

    val imageForTablet: TeaserImage?
) : DomainEntity
