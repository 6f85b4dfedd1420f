/*
 * Renders the text side of a top banner as one left-centred column: logo, title and subtitle,
 * campaign duration, an "ends at" countdown row, the CTA button and a legal disclaimer chip. One
 * text colour is worked out once and passed to the title, subtitle, duration and countdown row.
 * Clicks are not handled here. The three callbacks are handed unchanged to the CTA and disclaimer
 * button composables.
 */
package com.dalvitro.gateway.ui.view.contentPage.topBannerV2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import util.ext.parseColorOrNull as toColor

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.dalvitro.android.components.Home24CountdownText
import com.dalvitro.android.components.VisibleBox
import com.dalvitro.android.components.VisibleText
import com.dalvitro.android.domain.entity.banner.TopBannerV2
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.ui.theme.LocalDimensions
import com.dalvitro.android.ui.theme.colorTone42
import com.dalvitro.android.ui.theme.colorTone51
import com.dalvitro.android.ui.theme.fontSize14
import com.dalvitro.android.ui.theme.fontSize16

import resources.R

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun TopBannerV2Info(
    topBannerV2: TopBannerV2,
    modifier: Modifier,
    onLegalDisclaimerClick: (String) -> Unit,
    onCtaDisclaimerClick: (String) -> Unit,
    onCtaButtonClick: (link: ContentPage.LinkResponse) -> Unit
) {
    // Nothing is emitted, not even the Box, when the banner reports no info, so the caller's
    // modifier has no effect in that case.
    if (!topBannerV2.hasInfo()) {
        return
    }

    val dimens = LocalDimensions.current
    // A missing textColor, or one that parseColorOrNull returns null for, falls back to
    // colorTone42.
    val color = topBannerV2.textColor?.toColor() ?: colorTone42

    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        Column {
            // The logo has a fixed height of 36dp and FillHeight scaling, so its width follows the
            // image's aspect ratio. It has no content description.
            GlideImage(
                model = topBannerV2.logoImage,
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(bottom = dimens.spaceDefault)
                        .height(36.dp),
                contentScale = ContentScale.FillHeight
            )
            // The subtitle is nested inside the box keyed on the title being non-null, so it
            // shares that box's condition and bottom padding.
            VisibleBox(
                topBannerV2.title != null,
                Modifier.padding(bottom = dimens.spaceDefault)
            ) {
                Column {
                    VisibleText(
                        text = topBannerV2.title,
                        style = MaterialTheme.typography.titleLarge,
                        color = color,
                        fontSize = fontSize16
                    )

                    VisibleText(
                        text = topBannerV2.subtitle,
                        style = MaterialTheme.typography.bodyMedium,
                        color = color,
                        fontSize = fontSize14,
                        modifier = Modifier.padding(top = dimens.spaceExtraSmall)
                    )
                }
            }

            // The campaign duration is the one text row here that sits directly in the column,
            // outside any VisibleBox.
            VisibleText(
                text = topBannerV2.campaignDuration,
                style = MaterialTheme.typography.bodyMedium,
                color = color,
                fontSize = fontSize14,
                modifier = Modifier.padding(bottom = dimens.spaceExtraSmall)
            )

            // The condition is whether countdownEndDate is non-null. When it is, the label, spacer
            // and countdown make up one row in the shared colour.
            VisibleBox(
                topBannerV2.countdownEndDate != null,
                modifier = Modifier.padding(bottom = dimens.spaceExtraSmall)
            ) {
                Row {
                    Text(
                        text = stringResource(R.string.ends_at),
                        style = MaterialTheme.typography.bodyMedium,
                        color = color,
                        fontSize = fontSize14
                    )
                    Spacer(modifier = Modifier.width(dimens.spaceExtraSmall))
                    Home24CountdownText(
                        topBannerV2.countdownEndDate,
                        color = color
                    )
                }
            }

            // This gap of spaceMedium separates the informational texts above from the CTA and
            // disclaimer below.
            Spacer(modifier =
            Modifier
                .height(dimens.spaceMedium)
            )

            // The CTA button gets both the CTA disclaimer callback and the link callback.
            TopBannerV2CtaButton(
                topBannerV2,
                onCtaDisclaimerClick,
                onCtaButtonClick,
            )

            // The first argument is the show condition: legal disclaimer content is present and
            // the banner has no mobile image. The modifier order matters. The top padding comes
            // before the background, so that gap stays untinted. The inner padding comes after the
            // background, so it forms the chip's coloured inset.
            TopBannerV2DisclaimerButton(
                topBannerV2.legalDisclaimerContent != null && topBannerV2.mobileBannerImage == null,
                topBannerV2.legalDisclaimerContent,
                onLegalDisclaimerClick,
                modifier =
                    Modifier
                        .padding(top = dimens.spaceDefault)
                        .background(colorTone51)
                        .padding(horizontal = dimens.spaceExtraSmall, vertical = 2.dp),
            )
        }
    }
}
