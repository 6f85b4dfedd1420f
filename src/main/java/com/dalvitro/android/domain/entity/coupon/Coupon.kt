/*
 * Holds one coupon's title and text, optional mobile and tablet images, an optional validity
 * window and legal text, and the store type it targets.
 */
package com.dalvitro.android.domain.entity.coupon

import com.dalvitro.android.domain.entity.image.ItemImage
import com.dalvitro.android.domain.entity.text.RichTextHolder
import java.util.Date

data class Coupon(
        val title: String,
        val content: String,
        val mobileImage: ItemImage?,
        val tabletImage: ItemImage?,
        val validFrom: Date?,
        val validTo: Date?,
        val legalInfo: RichTextHolder?,
        val storeType: CouponStoreType
) {
    companion object {
        /**
         * Pattern of day, dot, abbreviated month, two-digit year, then 24-hour time.
         */
        const val VALID_TO_DATE_FORMAT = "dd. MMM yy, HH:mm"
    }
}
