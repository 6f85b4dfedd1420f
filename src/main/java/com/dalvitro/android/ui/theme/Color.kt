/*
 * Defines the app's palette twice: as top-level values and again inside AppColors. Most colours
 * come from the private tone() grey scale, and some are fixed ARGB constants. Values with equal
 * arguments, such as colorTone42 in both places, give equal colours, so either copy can be read.
 */
package com.dalvitro.android.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The neutral scale behind the colorTone values: tone 0 is white and each step darkens it,
 * down to near black (10 % lightness) at tone 72.
 */
private fun tone(level: Int): Color {
    // The level is clamped to 0..72 before scaling, so negatives give white and anything above 72
    // gives the 0.1 floor. Example: tone(42) is 1 - 42/72*0.9 = 1 - 0.525 = 0.475, and tone(68)
    // gives 0.15.
    val lightness = 1f - level.coerceIn(0, 72) / 72f * 0.9f
    // Equal red, green and blue make a neutral grey, and alpha stays at Compose's fully opaque
    // default.
    return Color(red = lightness, green = lightness, blue = lightness)
}

val colorTone01: Color = tone(1)
val colorTone07: Color = tone(7)
val colorTone08: Color = tone(8)
val colorTone262: Color = tone(26)
val colorTone42: Color = tone(42)
/**
 * A fixed ARGB value outside the tone scale, so the number in its name says nothing about its
 * lightness. The same value recurs in AppColors for the error and banner accent colours.
 */
val colorTone44: Color = Color(0xFFD0021B)
val colorTone45: Color = tone(45)
val colorTone46: Color = tone(46)
val colorTone49: Color = tone(49)
val colorTone51: Color = tone(51)
val colorTone68: Color = tone(68)
val ctaLabelColor: Color = Color.White
val colorTitleText: Color = tone(68)
val borderColor: Color = tone(14)
val headerBackground: Color = tone(3)
val defaultBackground: Color = Color.White
val tableBorderColor: Color = tone(14)
val tableHeaderBackground: Color = tone(3)

object AppColors {
    val colorTone03: Color = tone(3)
    val colorTone06: Color = tone(6)
    val colorTone07: Color = tone(7)
    val colorTone14: Color = tone(14)
    val colorTone17: Color = tone(17)
    val colorTone20: Color = tone(20)
    val colorTone262: Color = tone(26)
    val colorTone282: Color = tone(28)

    // Energy efficiency classes, A (best) to G (worst).
    val colorTone33: Color = Color(0xFF00A651)
    val colorTone34: Color = Color(0xFF50B848)
    val colorTone35: Color = Color(0xFFBFD730)
    val colorTone36: Color = Color(0xFFFFF200)
    val colorTone37: Color = Color(0xFFFDB913)
    val colorTone38: Color = Color(0xFFF37021)
    val colorTone39: Color = Color(0xFFED1C24)

    val colorTone40: Color = Color(0xFFFFB400)
    // Name and level differ here: this is tone(14), the same grey as colorTone14, not tone(41).
    val colorTone41: Color = tone(14)
    val colorTone42: Color = tone(42)
    val colorTone44: Color = Color(0xFFD0021B)
    val colorTone45: Color = tone(45)
    val colorTone46: Color = tone(46)
    val colorTone48: Color = tone(48)
    val colorTone49: Color = tone(49)
    val colorTone50: Color = tone(50)
    val colorTone53: Color = tone(53)
    val colorTone56: Color = tone(56)
    val colorTone58: Color = tone(58)
    val colorTone60: Color = tone(60)
    val colorTone70: Color = tone(70)
    val colorTone71: Color = tone(71)
    val colorTone72: Color = tone(72)

    val backgroundColor: Color = Color.White
    val defaultBackgroundColor: Color = Color.White
    val disclaimerBackgroundColor: Color = tone(3)
    val cardBackground: Color = Color.White
    val alteRiaBackground: Color = tone(3)
    val bannerAccentColor: Color = Color(0xFFD0021B)
    val voucherCodeBackground: Color = tone(6)
    val textColor: Color = tone(68)
    val textSecondary: Color = tone(45)
    val chipBorderColor: Color = tone(20)
    val chipTextColor: Color = tone(68)
    val chipSelectedTextColor: Color = Color.White

    val CardContainer: Color = Color.White
    val DatePickerContainer: Color = Color.White
    val CheckboxLabel: Color = tone(68)
    val ErrorText: Color = Color(0xFFD0021B)
    val SupportingErrorText: Color = Color(0xFFD0021B)
    val ErrorIconTint: Color = Color(0xFFD0021B)
    val ErrorInputIconTint: Color = Color(0xFFD0021B)
}
