/*
 * Draws a rounded, bordered, clickable button whose background, border and text colors all come
 * from the given ButtonType through three private lookup functions. The composable reads the theme
 * spacing and picks the colors first. It then places a clickable, padded Box inside a Card, so the
 * Card draws the shape and border and the Box handles taps and the ripple.
 */
package com.dalvitro.android.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.dalvitro.android.components.ButtonType.BlackButtonType
import com.dalvitro.android.components.ButtonType.PrimaryButtonType
import com.dalvitro.android.components.ButtonType.SecondaryButtonType
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.AppDimens
import com.dalvitro.android.ui.theme.FontSizes

@Composable
fun Home24RoundedButton(
    modifier: Modifier = Modifier,
    title: String?,
    buttonType: ButtonType,
    fontSize: TextUnit = FontSizes.fontSize16,
    onClick: () -> Unit,
    topPadding: Dp = AppDimens.current.spaceSmall,
    textStyle: TextStyle = MaterialTheme.typography.titleSmall,
    cornerRadius: Dp = 100.dp,
) {
    // Read once here for the inner padding; the topPadding default reads the same
    // AppDimens.current at the call site.
    val dimens = AppDimens.current
    val backgroundColor = getContainerColor(buttonType)
    val borderColor = getBorderColor(buttonType)
    val textColor = getContentColor(buttonType)
    // The default 100.dp corner radius exceeds half the button's height, so the ends are fully round. The
    // top padding sits outside the card and adds space above the border, not inside the button.
    Card(modifier = modifier.padding(top = topPadding), shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(containerColor = backgroundColor), border = BorderStroke(1.dp, borderColor)) {
        // remember keeps one interaction source across recompositions, so press state that the
        // ripple tracks isn't reset when the button recomposes.
        val interactionSource = remember { MutableInteractionSource() }
        // The Box wraps the text plus its padding and the Card wraps the Box, so the tappable area
        // matches the card's interior. The bounded ripple stays inside that area and uses one
        // fixed color for every ButtonType.
        Box(modifier = Modifier.clickable(interactionSource = interactionSource,
            indication = ripple(bounded = true, color = AppColors.colorTone262), onClick = { onClick() })
            .padding(horizontal = dimens.spaceDefault, vertical = dimens.spaceExtraSmall),
            contentAlignment = Alignment.Center) {
            // A null title shows as empty text, so the button still renders at its padded size
            // instead of disappearing.
            Text(text = (title ?: ""), fontSize = fontSize, color = textColor, textAlign = TextAlign.Center, style = textStyle)
        }
    }
}

/**
 * Each lookup is an exhaustive when over the sealed interface, so a new ButtonType won't compile
 * until all three functions handle it.
 */
private fun getContentColor(buttonType: ButtonType): Color = when (buttonType) {
    PrimaryButtonType -> Color.White
    SecondaryButtonType -> AppColors.colorTone07
    BlackButtonType -> Color.White
}

private fun getContainerColor(buttonType: ButtonType): Color = when (buttonType) {
    PrimaryButtonType -> AppColors.colorTone14
    SecondaryButtonType -> Color.White
    BlackButtonType -> AppColors.colorTone06
}

/**
 * Primary and Black use the same color for border and container, so their border blends in.
 * Secondary has a white fill with a border that matches its text color.
 */
private fun getBorderColor(buttonType: ButtonType): Color = when (buttonType) {
    PrimaryButtonType -> AppColors.colorTone14
    SecondaryButtonType -> AppColors.colorTone07
    BlackButtonType -> AppColors.colorTone06
}
