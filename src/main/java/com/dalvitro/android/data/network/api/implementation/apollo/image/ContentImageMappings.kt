/*
 * Converts two image types nested in ContentImageSet and the SizedImage fragment into the domain
 * ItemImage, copying url, width and height across unchanged.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.image

import app.content.ContentFragments
import app.content.ContentImageSet
import com.dalvitro.android.domain.entity.image.ItemImage

fun ContentImageSet.X2.toItemImage(): ItemImage =
    ItemImage(
        url = url,
        width = width,
        height = height
    )

fun ContentImageSet.X21.toItemImage(): ItemImage =
    ItemImage(
        url = url,
        width = width,
        height = height
    )

fun ContentFragments.SizedImage.toItemImage(): ItemImage =
    ItemImage(
        url = url,
        width = width,
        height = height
    )
