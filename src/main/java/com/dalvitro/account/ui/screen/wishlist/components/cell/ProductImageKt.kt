/*
 * Draws a 128 dp square product thumbnail that Glide loads from a URL built by
 * ImageLoader.resizeUrl, with the article's labels laid over it.
 */
package com.dalvitro.account.ui.screen.wishlist.components.cell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.dalvitro.account.ui.screen.wishlist.components.ProductLabels
import com.dalvitro.android.domain.entity.Label
import app.imageloading.ImageLoader
import app.imageloading.toPx
import kotlin.math.roundToInt

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProductImage(articleImageUrl: String, labels: List<Label>) {
    // This one dp value sets both the layout box and the pixel size passed to resizeUrl, so
    // changing it keeps the two in step.
    val imageSize = 128.dp
    Box(modifier = Modifier.size(imageSize)) {
        // The image is requested at the exact pixel size it is shown in
        val imageSizeInPixel = imageSize.value.toPx().roundToInt()
        // FillHeight scales the image to the box's height. The null content description leaves the
        // image out of accessibility reading.
        GlideImage(
            model = ImageLoader.resizeUrl(articleImageUrl, imageSizeInPixel, imageSizeInPixel),
            contentDescription = null,
            contentScale = ContentScale.FillHeight,
            modifier = Modifier.size(imageSize)
        )

        // Because the labels come after the image in the Box, they draw on top of it, pinned to
        // the bottom-left corner 4 dp above the edge.
        ProductLabels(
            labels = labels,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(bottom = 4.dp)
        )
    }
}
