/*
 * Non-null URL plus width and height of one teaser image.
 */
package com.dalvitro.android.domain.entity.teaser

import com.dalvitro.android.domain.entity.DomainEntity

data class TeaserImage(

    val url: String,

    val width: Int,

    val height: Int
) : DomainEntity
