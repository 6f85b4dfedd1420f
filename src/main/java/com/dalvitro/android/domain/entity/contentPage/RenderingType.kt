/*
 * Lists content page layouts, each pairing an image placement with a grid or slider arrangement,
 * plus UNKNOWN.
 */
package com.dalvitro.android.domain.entity.contentPage

enum class RenderingType {
    BIG_IMAGE_TOP_SLIDER,
    BIG_IMAGE_TOP_GRID,
    COMPACT_IMAGE_RIGHT_GRID,
    COMPACT_IMAGE_RIGHT_SLIDER,
    COMPACT_IMAGE_BACK_GRID,
    COMPACT_IMAGE_BACK_SLIDER,
    UNKNOWN
}
