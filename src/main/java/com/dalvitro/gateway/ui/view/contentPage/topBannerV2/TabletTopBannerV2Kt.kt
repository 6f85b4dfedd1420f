/*
 * Renders a content page's top banner on tablets, choosing a full-width layout (a text card over
 * the image) or a half-width layout (text column beside the image) from the banner's flags. Both
 * layouts parse the banner's background color with a fallback, make the whole banner tappable for
 * its CTA link, and pass the disclaimer and CTA callbacks through to the shared info and
 * disclaimer-button components. The half-width layout records the image's measured pixel height in
 * remembered state so that the text column can match it on the next recomposition.
 */
package com.dalvitro.gateway.ui.view.contentPage.topBannerV2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import com.dalvitro.android.domain.entity.banner.TopBannerV2
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.components.VisibleBox
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.AppDimens
import com.dalvitro.android.util.convertPixelsToDp
import com.dalvitro.gateway.ui.view.contentPage.topBannerV2.components.TopBannerV2DisclaimerButton
import com.dalvitro.gateway.ui.view.contentPage.topBannerV2.components.TopBannerV2Info

import util.ext.parseColorOrNull

/**
 * Top banner V2 component for Tablet screens.
 * Supports full-width and half-width layouts with text + image.
 *
 * @param topBannerV2 The banner data
 * @param onLegalDisclaimerClick Callback for legal disclaimer link
 * @param onCtaDisclaimerClick Callback for CTA disclaimer link
 * @param onCtaButtonClick Callback for CTA button click
 * @param modifier Modifier for the component
 */
@Composable
fun TabletTopBannerV2(
    topBannerV2: TopBannerV2,
    onLegalDisclaimerClick: (String) -> Unit,
    onCtaDisclaimerClick: (String) -> Unit,
    onCtaButtonClick: (ContentPage.LinkResponse) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The branches are checked in order, so a banner flagged both full and half width gets the
    // full-width layout, and one flagged as neither renders nothing.
    when {
        topBannerV2.isFullWidth -> {
            TabletTopBannerV2FullWidth(
                topBannerV2 = topBannerV2,
                onLegalDisclaimerClick = onLegalDisclaimerClick,
                onCtaDisclaimerClick = onCtaDisclaimerClick,
                onCtaButtonClick = onCtaButtonClick,
                modifier = modifier,
            )
        }
        topBannerV2.isHalfWidth() -> {
            TabletTopBannerV2HalfWidth(
                topBannerV2 = topBannerV2,
                onLegalDisclaimerClick = onLegalDisclaimerClick,
                onCtaDisclaimerClick = onCtaDisclaimerClick,
                onCtaButtonClick = onCtaButtonClick,
                modifier = modifier,
            )
        }
    }
}

/**
 * Full-width banner layout for tablets.
 * Features:
 * - Full-width image
 * - Text overlay
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun TabletTopBannerV2FullWidth(
    topBannerV2: TopBannerV2,
    onLegalDisclaimerClick: (String) -> Unit,
    onCtaDisclaimerClick: (String) -> Unit,
    onCtaButtonClick: (ContentPage.LinkResponse) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Spacing tokens come from the theme's composition local, so paddings follow the current
    // dimension set.
    val dimens = AppDimens.current

    // Parse background color
    val backgroundColor =
        topBannerV2.backgroundColor?.let { it.parseColorOrNull() } ?: AppColors.defaultBackgroundColor

    // This holds the image's laid-out height in pixels and starts at 0f until the image box has
    // been positioned.
    var imageBannerHeight by remember { mutableFloatStateOf(0f) }

    // A tap anywhere on the banner forwards ctaButtonUrl to onCtaButtonClick, and when that link
    // is null the tap does nothing.
    Box(
        modifier = modifier
            .clickable { topBannerV2.ctaButtonUrl?.let(onCtaButtonClick) },
    ) {
        // Content container: a narrow card over the image when an image exists, otherwise full width
        val infoModifier = if (topBannerV2.hasImage()) {
            // This modifier is built inside the Box because align needs the Box scope. The start
            // padding is applied first, so 33% is taken from the width left after it. The alpha
            // fades the whole card, text included, to textContainerOpacity or else 0.9.
            Modifier
                .padding(start = dimens.spaceDefault)
                .alpha(topBannerV2.textContainerOpacity?.toFloat() ?: 0.9f)
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(4.dp),
                )
                .fillMaxWidth(0.33f)
                .padding(horizontal = dimens.spaceDefault, vertical = 24.dp)
                .align(Alignment.CenterStart)
        } else {
            // With no image there is nothing to overlay, so the info spans the full width with a
            // square background and no transparency.
            Modifier
                .fillMaxWidth()
                .background(
                    color = backgroundColor,
                )
                .padding(horizontal = dimens.spaceDefault, vertical = 24.dp)
        }

        // Banner image, shown only when a mobile banner image exists
        VisibleBox(
            isVisible = topBannerV2.mobileBannerImage != null,
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    imageBannerHeight = coordinates.size.height.toFloat()
                },
        ) {
            // ContentScale.Inside only shrinks the image to fit and never enlarges it, so a small
            // image keeps its own size.
            GlideImage(
                model = topBannerV2.tabletBannerImage,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.Inside,
            )

            // The outer padding keeps the chip off the image edges, the background draws the chip,
            // and the trailing padding spaces its text inside; the button shows only when
            // legalDisclaimerContent is non-null.
            TopBannerV2DisclaimerButton(
                isVisible = topBannerV2.legalDisclaimerContent != null,
                disclaimerContent = topBannerV2.legalDisclaimerContent,
                onLegalDisclaimerClick = onLegalDisclaimerClick,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = dimens.spaceSmall, end = dimens.spaceSmall)
                    .background(
                        color = AppColors.disclaimerBackgroundColor,
                        shape = RoundedCornerShape(4.dp),
                    ).padding(horizontal = dimens.spaceExtraSmall, 2.dp),
            )
        }

        // The info is placed after the image in the Box, so it is drawn on top of the image as an
        // overlay.
        TopBannerV2Info(
            topBannerV2 = topBannerV2,
            modifier = infoModifier,
            onLegalDisclaimerClick = onLegalDisclaimerClick,
            onCtaDisclaimerClick = onCtaDisclaimerClick,
            onCtaButtonClick = onCtaButtonClick,
        )
    }
}

/**
 * Half-width banner layout for tablets.
 * Features:
 * - Row with the banner info on the left
 * - Banner image on right side
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun TabletTopBannerV2HalfWidth(
    topBannerV2: TopBannerV2,
    onLegalDisclaimerClick: (String) -> Unit,
    onCtaDisclaimerClick: (String) -> Unit,
    onCtaButtonClick: (ContentPage.LinkResponse) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This repeats the full-width setup of theme dimensions and background color so that both
    // layouts resolve the color the same way.
    val dimens = AppDimens.current

    // Parse background color
    val backgroundColor =
        topBannerV2.backgroundColor?.let { it.parseColorOrNull() } ?: AppColors.defaultBackgroundColor

    // This value drives the info column's height; a write from onGloballyPositioned triggers
    // recomposition, and a change in the measured height resizes the column again.
    var imageBannerHeight by remember { mutableFloatStateOf(0f) }

    // The same whole-banner tap applies here as in the full-width layout, with a null ctaButtonUrl
    // ignored.
    Row(
        modifier = modifier
            .clickable { topBannerV2.ctaButtonUrl?.let(onCtaButtonClick) },
    ) {
        // With an image, the info column matches the measured image height
        val infoModifier = if (topBannerV2.hasImage()) {
            // The height comes from imageBannerHeight converted by convertPixelsToDp, so in the
            // first composition it is derived from 0f and only matches the image after layout. The
            // background is set before the inner padding, so the color fills the padded area as
            // well.
            Modifier
                .height(imageBannerHeight.convertPixelsToDp())
                .fillMaxWidth(0.33f)
                .background(
                    color = backgroundColor,
                )
                .padding(horizontal = dimens.spaceDefault, vertical = 24.dp)
        } else {
            // Without an image the info column takes the whole row width instead of a third.
            Modifier
                .fillMaxWidth()
                .background(
                    color = backgroundColor,
                )
                .padding(horizontal = dimens.spaceDefault, vertical = 24.dp)
        }

        // The info comes first in the Row, so it sits to the left of the image.
        TopBannerV2Info(
            topBannerV2 = topBannerV2,
            modifier = infoModifier,
            onLegalDisclaimerClick = onLegalDisclaimerClick,
            onCtaDisclaimerClick = onCtaDisclaimerClick,
            onCtaButtonClick = onCtaButtonClick,
        )

        // After each layout this box reports its height in pixels to imageBannerHeight, and that
        // value then sizes the info column.
        VisibleBox(
            isVisible = topBannerV2.mobileBannerImage != null,
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    imageBannerHeight = coordinates.size.height.toFloat()
                },
        ) {
            // This is the same non-enlarging image rendering as in the full-width layout, filling
            // the width left to it in the row.
            GlideImage(
                model = topBannerV2.tabletBannerImage,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.Inside,
            )

            // The same disclaimer chip is anchored at the bottom center of the image box and
            // appears only when legalDisclaimerContent exists.
            TopBannerV2DisclaimerButton(
                isVisible = topBannerV2.legalDisclaimerContent != null,
                disclaimerContent = topBannerV2.legalDisclaimerContent,
                onLegalDisclaimerClick = onLegalDisclaimerClick,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = dimens.spaceSmall, end = dimens.spaceSmall)
                    .background(
                        color = AppColors.disclaimerBackgroundColor,
                        shape = RoundedCornerShape(4.dp),
                    ).padding(horizontal = dimens.spaceExtraSmall, 2.dp),
            )
        }
    }
}
