/*
 * Chooses how a visual navigation block is laid out: either a grid with a column count or a
 * horizontal list, based on device type, orientation and rendering type.
 */
package com.dalvitro.gateway.ui.view.contentPage.visualNavigation

import com.dalvitro.android.domain.entity.contentPage.RenderingType

sealed interface LayoutMode {

    object LayoutModeList : LayoutMode
    data class Grid(private val spanCount: Int) : LayoutMode {
        fun getSpanCount() = spanCount
    }

    companion object LayoutModeFactory {
        fun create(
            isTablet: Boolean,
            isInPortrait: Boolean,
            type: RenderingType
        ): LayoutMode {
            // Only the two compact grid types become a Grid. A phone always gets 2 columns. A
            // tablet in portrait showing COMPACT_IMAGE_RIGHT_GRID keeps 2 columns, while
            // COMPACT_IMAGE_BACK_GRID gets 3.
            if (type == RenderingType.COMPACT_IMAGE_RIGHT_GRID || type == RenderingType.COMPACT_IMAGE_BACK_GRID) {
                var spanCount = 2

                // Tablets use three columns, except for the right-image grid in portrait
                if (isTablet) {
                    if (isInPortrait) {
                        when (type) {
                            RenderingType.COMPACT_IMAGE_BACK_GRID -> spanCount = 3
                            else -> Unit
                        }
                    } else {
                        spanCount = 3
                    }
                }

                return Grid(spanCount)
            } else {
                // Every other rendering type falls back to the list mode.
                return LayoutModeList
            }
        }
    }
}
