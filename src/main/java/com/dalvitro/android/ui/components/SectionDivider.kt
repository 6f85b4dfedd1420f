/*
 * Draws a 1 dp Material 3 divider in AppColors.colorTone14, a grey of lightness 0.825 on the tone
 * scale.
 */
package com.dalvitro.android.ui.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalvitro.android.ui.theme.AppColors

/**
 * A thin full-width line between two sections.
 */
@Composable
fun SectionDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier, thickness = 1.dp, color = AppColors.colorTone14)
}
