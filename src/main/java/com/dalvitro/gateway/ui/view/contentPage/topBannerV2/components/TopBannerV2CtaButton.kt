package com.dalvitro.gateway.ui.view.contentPage.topBannerV2.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalvitro.android.components.ButtonType
import com.dalvitro.android.components.Home24RoundedButton
import com.dalvitro.android.components.VisibleBox
import com.dalvitro.android.domain.entity.banner.TopBannerV2
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.ui.theme.ctaLabelColor
import com.dalvitro.android.ui.theme.fontSize14
import app.resources4.AppIcons

/**
 * Renders the CTA of a top banner: a rounded button for top teasers and a
 * clickable label with an icon for top banners.
 *
 * @param topBannerV2 Banner containing CTA button data
 * @param onCtaDisclaimerClick Handler for disclaimer click
 * @param onCtaButtonClick Handler for CTA button click
 */
@androidx.compose.runtime.Composable
fun TopBannerV2CtaButton(
    topBannerV2: TopBannerV2,
    onCtaDisclaimerClick: (String) -> Unit,
    onCtaButtonClick: (ContentPage.LinkResponse) -> Unit
) {
    // CTA button shown for top teasers
    VisibleBox(
        topBannerV2.isTopTeaser()
    ) {
        // The URL is read inside the lambda, so the link is taken from the banner when the button
        // is clicked. The label is passed as is, without the empty-string fallback used for the
        // label below.
        Home24RoundedButton(
            title = topBannerV2.ctaButtonLabel,
            buttonType = ButtonType.fromType(topBannerV2.ctaButtonType),
            onClick = { topBannerV2.ctaButtonUrl?.let(onCtaButtonClick) }
        )
    }

    // Clickable CTA label shown for top banners; a click opens the CTA disclaimer
    VisibleBox(
        topBannerV2.isTopBanner(),
        Modifier.clickable { topBannerV2.ctaDisclaimerContent?.let(onCtaDisclaimerClick) }
    ) {
        // The click modifier sits on the enclosing box, so the label and the icon form one click
        // target. That click hands over the disclaimer content, not the CTA URL.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null label renders as empty text, while the icon beside it still shows.
            Text(
                text = topBannerV2.ctaButtonLabel ?: "",
                color = ctaLabelColor,
                fontSize = fontSize14,
                style = MaterialTheme.typography.bodyMedium
            )

            // Icon after the label
            Spacer(Modifier.width(2.dp))
            // A null content description marks the icon as decorative; the label text carries the
            // meaning.
            Image(
                painter = painterResource(AppIcons.disclaimerIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
            )
        }
    }
}
