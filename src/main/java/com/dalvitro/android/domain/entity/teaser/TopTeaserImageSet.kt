/*
 * Pairs optional tablet and phone images, each defaulting to null when omitted.
 */
package com.dalvitro.android.domain.entity.teaser

import com.dalvitro.android.domain.entity.DomainEntity

data class TopTeaserImageSet(val tablet: TeaserImage? = null,
                             val phone: TeaserImage? = null
): DomainEntity
