/*
 * Thin wrapper over the Material Card that fills in the app's default background and elevation and
 * can make the whole card clickable.
 */
package com.dalvitro.android.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalvitro.android.ui.theme.AppColors

/**
 * The app's card surface. With an onClick the whole card is clickable.
 */
@Composable
fun Home24Card(
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppColors.cardBackground,
    elevation: Dp = 2.dp,
    onClick: (() -> Unit)? = null,
    contents: @Composable () -> Unit,
) {
    // clickable is chained after the caller's modifier, so padding set there lies outside the
    // click area; with no onClick, no click handling or ripple is added.
    Card(
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        backgroundColor = backgroundColor,
        elevation = elevation,
        content = contents,
    )
}
