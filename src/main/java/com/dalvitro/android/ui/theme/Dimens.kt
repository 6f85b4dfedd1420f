/*
 * Holds spacing and size constants in Dp: a Dimensions set delivered through composition, plus
 * flat top-level values and the AppDimens and ComponentSizes objects. Several names share one
 * value; for example spacingLarge, paddingHorizontal and AppDimens.spacingMain are all 16 dp.
 */
package com.dalvitro.android.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing set a screen lays itself out with; AppTheme provides it through LocalDimensions.
 */
data class Dimensions(
    val s2dp: Dp = 2.dp,
    val s4dp: Dp = 4.dp,
    val spaceExtraSmall: Dp = 4.dp,
    val spaceSmall: Dp = 8.dp,
    val spaceMedium: Dp = 12.dp,
    val spaceDefault: Dp = 16.dp,
    val contentPadding: Dp = 16.dp,
)

/**
 * The default factory supplies Dimensions() wherever no provider sits above, so reads never fail.
 * Because the local is static, replacing the provided value recomposes the whole subtree rather
 * than only its readers.
 */
val LocalDimensions = staticCompositionLocalOf { Dimensions() }

val spacingExtraSmall: Dp = 4.dp
val spacingSmall: Dp = 8.dp
val spacingMedium: Dp = 12.dp
val spacingLarge: Dp = 16.dp
val paddingHorizontal: Dp = 16.dp
val paddingVertical: Dp = 8.dp
val cornerRadiusSmall: Dp = 4.dp
val tableBorderWidth: Dp = 1.dp
val loadingIndicatorHeight: Dp = 48.dp

object AppDimens {
    /**
     * Reads the nearest provided Dimensions, so it can be read only inside a composable.
     */
    val current: Dimensions
        @Composable
        @ReadOnlyComposable
        get() = LocalDimensions.current

    val spacingSmall: Dp = 8.dp
    val spacingMedium: Dp = 12.dp
    val spacingMain: Dp = 16.dp
    val spacingLarge: Dp = 16.dp
    val spacingXLarge: Dp = 24.dp
    val spacing: Dp = 16.dp
    val padding: Dp = 8.dp
    val contentSpacing: Dp = 16.dp
    val innerSpacing: Dp = 4.dp
    val elementSpacing: Dp = 8.dp
    val listItemSpacing: Dp = 8.dp
    val bottomSpacing: Dp = 24.dp
    val textSpacing: Dp = 4.dp
    val lineSpacing: Dp = 4.dp
    val sectionSpacing: Dp = 16.dp
}

object ComponentSizes {
    val sizeDp4: Dp = 4.dp
    val sizeDp4Alt: Dp = 4.dp
    val sizeDp14: Dp = 14.dp
    val SizeDp20: Dp = 20.dp
    val sizeDp24: Dp = 24.dp
    val SizeDp30: Dp = 30.dp
    val sizeDp32: Dp = 32.dp
    val sizeDp34: Dp = 34.dp
    val sizeDp96: Dp = 96.dp
    val cornerRadius: Dp = 4.dp
    val ButtonHeight: Dp = 48.dp
}
