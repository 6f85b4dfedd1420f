/*
 * Draws the phone layout of the top banner as a full-width column. An optional image comes first,
 * with a legal disclaimer button pinned to its bottom-right corner. The info block follows, drawn
 * on a background colour taken from the banner. A tap anywhere on the column sends the banner's
 * CTA link to onCtaButtonClick, and the three callbacks are also passed down to the child
 * components.
 */
package com.dalvitro.gateway.ui.view.contentPage.topBannerV2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.dalvitro.android.components.VisibleBox
import com.dalvitro.android.domain.entity.banner.TopBannerV2
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.ui.theme.LocalDimensions
import com.dalvitro.android.ui.theme.colorTone51
import com.dalvitro.android.ui.theme.defaultBackground
import com.dalvitro.gateway.ui.view.contentPage.topBannerV2.components.TopBannerV2DisclaimerButton
import com.dalvitro.gateway.ui.view.contentPage.topBannerV2.components.TopBannerV2Info
import util.ext.parseColorOrNull

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MobileTopBannerV2(
    topBannerV2: TopBannerV2,
    onLegalDisclaimerClick: (String) -> Unit,
    onCtaDisclaimerClick: (String) -> Unit,
    onCtaButtonClick: (ContentPage.LinkResponse) -> Unit,
    modifier: Modifier = Modifier
) {
    val dimens = LocalDimensions.current
    // Falls back to defaultBackground when backgroundColor is null or parseColorOrNull returns
    // null for it.
    val backgroundColor = topBannerV2.backgroundColor?.let { it.parseColorOrNull() }
        ?: defaultBackground

    // A null ctaButtonUrl makes a tap do nothing, though the column still stays clickable.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = { topBannerV2.ctaButtonUrl?.let(onCtaButtonClick) }
            )
    ) {
        // The image and the disclaimer button appear only when hasImage() returns true.
        // align(Alignment.BottomEnd) on the button requires the box scope this lambda receives.
        VisibleBox(isVisible = topBannerV2.hasImage()) {
            GlideImage(
                model = topBannerV2.mobileBannerImage,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
            // Modifier order matters here: the outer padding insets the button from the image
            // corner, then the colorTone51 background is drawn, and then the inner padding spaces
            // the content inside that background.
            TopBannerV2DisclaimerButton(
                isVisible = topBannerV2.legalDisclaimerContent != null,
                disclaimerContent = topBannerV2.legalDisclaimerContent,
                onLegalDisclaimerClick = onLegalDisclaimerClick,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = dimens.spaceSmall,
                        bottom = dimens.spaceSmall,
                    )
                    .background(colorTone51)
                    .padding(
                        horizontal = dimens.spaceExtraSmall,
                        vertical = 2.dp,
                    ),
            )
        }
        // The background comes before the padding, so the colour also fills the 24.dp vertical and
        // spaceDefault horizontal padding.
        TopBannerV2Info(
            topBannerV2 = topBannerV2,
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(
                    horizontal = dimens.spaceDefault,
                    vertical = 24.dp,
                ),
            onLegalDisclaimerClick = onLegalDisclaimerClick,
            onCtaDisclaimerClick = onCtaDisclaimerClick,
            onCtaButtonClick = onCtaButtonClick,
        )
    }
}
