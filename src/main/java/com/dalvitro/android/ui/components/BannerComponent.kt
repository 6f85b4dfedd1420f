/*
 * Lays out a card whose content sits to the right of a 4 dp accent stripe. The surface,
 * background, elevation and outer modifier go to Home24Card, and the caller's content runs in a
 * ColumnScope.
 */
package com.dalvitro.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A card with a stripe of [accentColor] along its start edge and [content] beside it, in a column.
 */
@Composable
fun Home24Banner(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    accentColor: Color,
    elevation: Dp = 2.dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    Home24Card(modifier = modifier, backgroundColor = backgroundColor, elevation = elevation) {
        // IntrinsicSize.Min takes the row's height from its children's minimum intrinsic heights,
        // which gives the stripe's fillMaxHeight a definite height equal to the content's.
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            Box(modifier = Modifier.width(4.dp).fillMaxHeight().background(accentColor))
            // weight(1f) gives the column all the width left after the 4 dp stripe.
            Column(modifier = Modifier.weight(1f)) { content() }
        }
    }
}
