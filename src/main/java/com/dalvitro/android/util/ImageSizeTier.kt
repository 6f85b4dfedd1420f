/*
 * Three tiers with maximum image widths of 360, 720 and 1080.
 */
package com.dalvitro.android.util

enum class ImageSizeTier(val maxImageWidth: Int) {
	LOW(maxImageWidth = 360),
	MID(maxImageWidth = 720),
	HIGH(maxImageWidth = 1080)
}
