/*
 * Shared constants for tracking, paging and image widths; the ImageWidth annotation limits
 * annotated integers to the three width values.
 */
package com.dalvitro.android.domain.entity

import androidx.annotation.IntDef

interface Constants {
    companion object {
        const val TRACKING_VERSION = "1.2"

        const val DEFAULT_PAGE_SIZE = 60
        const val PDP_REVIEWS_PAGE_SIZE = 30

        const val SKU_PAD_START_LENGTH = 18

        const val MAX_IMAGE_WIDTH_IN_PX_LOW = 360
        const val MAX_IMAGE_WIDTH_IN_PX_MID = 720
        const val MAX_IMAGE_WIDTH_IN_PX_HIGH = 1080

        const val HP_RECOMMENDATION_SLIDER_TRACKING = "HP - Recommendation Slider"
        const val CONTENT_RECOMMENDATION_SLIDER_TRACKING = "Content - Recommendation Slider"
    }

    /**
     * Source retention makes this a compile and lint check only: an annotated value of 500 is
     * flagged, while 720 passes.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(MAX_IMAGE_WIDTH_IN_PX_LOW, MAX_IMAGE_WIDTH_IN_PX_MID, MAX_IMAGE_WIDTH_IN_PX_HIGH)
    annotation class ImageWidth
}
