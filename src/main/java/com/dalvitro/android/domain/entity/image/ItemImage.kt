/*
 * Holds an image URL together with its width and height as a domain entity.
 */
package com.dalvitro.android.domain.entity.image

import com.dalvitro.android.domain.entity.DomainEntity

data class ItemImage(
    val url: String,
    val width: Int,
    val height: Int
) : DomainEntity
