/*
 * Holds text sizes, font families and three TextStyle builders for Compose text. Sizes repeat
 * under several names; for example font14, fontSize14, fontSizeMedium and FontSizes.body are all
 * 14 sp.
 */
package com.dalvitro.android.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

val font14: TextUnit = 14.sp
val font16: TextUnit = 16.sp
val fontSize14: TextUnit = 14.sp
val fontSize16: TextUnit = 16.sp
val fontSizeSmall: TextUnit = 12.sp
val fontSizeMedium: TextUnit = 14.sp
val fontSizeLarge: TextUnit = 18.sp
val fontFamilySecondary: FontFamily = FontFamily.SansSerif

/**
 * Each call builds a new TextStyle of 14 sp bold text on a 20 sp line. The colour is left
 * unspecified, so the Text that uses the style decides it.
 */
fun getBodyBoldBR2S(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold)

/**
 * Same as getBodyBoldBR2S, but with the colour fixed to colorTone68 from the top-level palette, a
 * grey of lightness 0.15.
 */
fun getBodyBoldBB2S(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold, color = colorTone68)

/**
 * 16 sp bold text on a 22 sp line, with the colour unspecified.
 */
fun getHeadlineH7SStyle(): TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)

object FontSizes {
    val fontSize: TextUnit = 14.sp
    val fontSize12: TextUnit = 12.sp
    val fontSize14: TextUnit = 14.sp
    val fontSize16: TextUnit = 16.sp
    val fontSize20Secondary: TextUnit = 20.sp
    val fontSizeBody: TextUnit = 14.sp
    val body: TextUnit = 14.sp
    val bodyLineHeight: TextUnit = 20.sp
    val Size12: TextUnit = 12.sp
    val Size14: TextUnit = 14.sp
    val Size20: TextUnit = 20.sp
    val Caption: TextUnit = 12.sp
    val CaptionLineHeight: TextUnit = 16.sp
    val SupportingText: TextUnit = 12.sp
    val SupportingTextLineHeight: TextUnit = 16.sp
}

object AppTypography {
    val bodyFontFamily: FontFamily = FontFamily.Default
    val emphasisFontFamily: FontFamily = FontFamily.SansSerif
    val fontFamilyTertiary: FontFamily = FontFamily.Serif
    val titleFontFamily: FontFamily = FontFamily.SansSerif
    val titleFontSize: TextUnit = 16.sp
    val lineHeight20Secondary: TextUnit = 20.sp
    val labelFontSize: TextUnit = 12.sp
    val labelLineHeight: TextUnit = 16.sp
}
