/*
 * Shows a full-width, padded column with two stacked texts: a subtitle and a body paragraph. Both
 * use the same top spacing and line height, so only font size and typeface tell them apart.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.dalvitro.android.ui.theme.AppDimens
import com.dalvitro.android.ui.theme.FontSizes
import resources.R

@Composable
fun RankingInfoContent(
    subtitle: String,
    contentText: String
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(AppDimens.spacingMedium)
    ) {
        // The subtitle uses the regular typeface at size 16, above the body text.
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = AppDimens.spacingMain),
            fontSize = FontSizes.fontSize16,
            fontFamily = FontFamily(Font(R.font.sofia_w01_regular)),
            lineHeight = FontSizes.fontSize20Secondary
        )
        // The body text uses the light typeface at size 14 and the subtitle's 20-based line
        // height, so longer paragraphs keep the same rhythm.
        Text(
            text = contentText,
            modifier = Modifier.padding(top = AppDimens.spacingMain),
            fontSize = FontSizes.fontSize14,
            fontFamily = FontFamily(Font(R.font.scandia_web01_light)),
            lineHeight = FontSizes.fontSize20Secondary
        )
    }
}
