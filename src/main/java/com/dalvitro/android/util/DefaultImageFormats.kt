/*
 * Holds AVIF as the default article image format and image type.
 */
package com.dalvitro.android.util

import type.ArticleImageFormat
import type.ImageType

object DefaultImageFormats {
    val defaultFormat: ArticleImageFormat = ArticleImageFormat.AVIF
    val defaultType: ImageType = ImageType.AVIF
}
