/*
 * Renders an H4 heading as a Material 3 Text in bold tertiary font, using fixed colour, size and
 * line height from the app theme.
 */
package com.dalvitro.android.ui.components.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.AppTypography
import com.dalvitro.android.ui.theme.FontSizes

@Composable
fun TextHeadingH4(modifier: Modifier = Modifier, text: String) {
    val fontFamily = AppTypography.fontFamilyTertiary
    // Only modifier and text vary per call, so callers cannot override the colour, size or
    // spacing.
    Text(
        modifier = modifier,
        text = text,
        color = AppColors.colorTone42,
        fontSize = FontSizes.fontSize16,
        fontWeight = FontWeight.Companion.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.5.sp,
        lineHeight = FontSizes.fontSize20Secondary,
    )
}
