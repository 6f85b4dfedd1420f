/*
 * Converts a coupon from the CouponsQuery response into the domain Coupon, copying its text,
 * parsing both validity dates, wrapping any legal info in a RichTextHolder and translating the
 * store kind to the domain enum.
 */
package com.dalvitro.android.data.mapper

import com.dalvitro.android.data.network.api.implementation.apollo.image.toItemImage
import com.dalvitro.android.domain.entity.coupon.Coupon
import com.dalvitro.android.domain.entity.coupon.CouponStoreType
import com.dalvitro.android.domain.entity.text.RichTextHolder
import com.dalvitro.android.util.apollo.parseDate
import queries.CouponsQuery
import type.CouponStoreKind

/**
 * Each image takes the x2 variant of the mobile or tablet set and is null if any step of that
 * chain is missing. Any store kind not listed in the map falls back to UNKNOWN.
 */
fun CouponsQuery.Coupon.mapToDomain(): Coupon = Coupon(
  title = title,
  content = content,
  mobileImage = this.image?.fragments?.contentImageSet?.forMobile?.x2?.toItemImage(),
  tabletImage = this.image?.fragments?.contentImageSet?.forTablet?.x2?.toItemImage(),
  validFrom = validFrom.parseDate(),
  validTo = validTo.parseDate(),
  legalInfo = legalInfo?.let { RichTextHolder(it) },
  storeType = mapOf(
    CouponStoreKind.STORE to CouponStoreType.STORE,
    CouponStoreKind.SHOWROOM to CouponStoreType.SHOWROOM,
    CouponStoreKind.OUTLET to CouponStoreType.OUTLET,
    CouponStoreKind.UNKNOWN__ to CouponStoreType.UNKNOWN,
  ).getOrDefault(key = this.storeType, defaultValue = CouponStoreType.UNKNOWN)
)
