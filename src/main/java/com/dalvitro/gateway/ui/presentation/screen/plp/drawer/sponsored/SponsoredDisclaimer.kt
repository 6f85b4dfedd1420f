/*
 * Shows a sponsored-content disclaimer: a title, a description in the emphasis font, then a
 * bulleted list whose items each end with the seller name in the emphasis font.
 * SponsoredDisclaimer gets the bullet strings from bulletPoints and passes them to
 * SponsoredDisclaimerBulletList, which draws each item as a row with a fixed-width bullet glyph
 * and wrapping text beside it.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp.drawer.sponsored

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.AppDimens
import com.dalvitro.android.ui.theme.AppTypography
import com.dalvitro.android.ui.theme.FontSizes
import resources.R

@Composable
internal fun SponsoredDisclaimer(
    sellerName: String,
) {
    Column {
        // Explicit fontSize and lineHeight override the matching values in the bodyMedium style,
        // so only the style's other attributes take effect.
        Text(
            text = stringResource(R.string.sponsored_disclaimer_title),
            fontSize = FontSizes.body,
            lineHeight = FontSizes.bodyLineHeight,
            style = MaterialTheme.typography.bodyMedium,
        )

        Text(
            text = stringResource(R.string.sponsored_disclaimer_description),
            modifier = Modifier.padding(top = AppDimens.textSpacing),
            fontSize = FontSizes.body,
            fontFamily = AppTypography.emphasisFontFamily,
            lineHeight = FontSizes.bodyLineHeight,
        )

        // The list sits sectionSpacing below the description, and its rows are lineSpacing apart.
        SponsoredDisclaimerBulletList(
            items = bulletPoints(sellerName),
            lineSpacing = AppDimens.lineSpacing,
            modifier = Modifier.padding(top = AppDimens.sectionSpacing),
        )
    }
}

@Composable
fun SponsoredDisclaimerBulletList(
    modifier: Modifier = Modifier,
    indent: Dp = 20.dp,
    lineSpacing: Dp = 0.dp,
    items: List<AnnotatedString>,
) {
    // spacedBy adds the gap only between rows, so nothing goes above the first or below the last;
    // with the default 0.dp the rows touch, and an empty list draws nothing.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(lineSpacing),
    ) {
        for (item in items) {
            Row {
                // The bullet takes the indent width so that wrapped lines stay aligned.
                Text(
                    text = "\u2022",
                    modifier = Modifier.width(indent),
                    color = AppColors.textSecondary,
                    fontSize = FontSizes.body,
                    fontFamily = AppTypography.bodyFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = FontSizes.bodyLineHeight,
                )
                // Without a width or weight, this Text gets the Row's remaining width after the
                // bullet and wraps inside it.
                Text(
                    text = item,
                    color = AppColors.textSecondary,
                    fontSize = FontSizes.body,
                    fontFamily = AppTypography.bodyFontFamily,
                    lineHeight = FontSizes.bodyLineHeight,
                )
            }
        }
    }
}

/**
 * This must be composable because stringResource reads resources during composition. Both bullets
 * differ only in their leading resource string.
 */
@Composable
private fun bulletPoints(sellerName: String): List<AnnotatedString> =
    listOf(
        buildAnnotatedString {
            append(stringResource(R.string.sponsored_disclaimer_first_bullet))
            // With an empty sellerName each bullet ends in this trailing space.
            append(" ")
            // The span changes only the font family of the name; color, size and line height still
            // come from the item's Text.
            withStyle(SpanStyle(fontFamily = AppTypography.emphasisFontFamily)) {
                append(sellerName)
            }
        },
        buildAnnotatedString {
            append(stringResource(R.string.sponsored_disclaimer_second_bullet))
            append(" ")
            withStyle(SpanStyle(fontFamily = AppTypography.emphasisFontFamily)) {
                append(sellerName)
            }
        },
    )
