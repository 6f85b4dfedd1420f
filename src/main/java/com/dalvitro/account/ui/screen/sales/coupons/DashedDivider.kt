/*
 * Draws a dashed vertical line down the left edge of the space the modifier gives the canvas. The
 * dash and gap widths set the pattern, and dashHeight sets the stroke thickness.
 */
package com.dalvitro.account.ui.screen.sales.coupons

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun DashedDivider(
    modifier: Modifier = Modifier,
    dashWidth: Dp = 4.dp,
    dashHeight: Dp = 2.dp,
    gapWidth: Dp = 2.dp,
    color: Color = Color.Gray
) {
    // The draw lambda is kept across recompositions and rebuilt only when one of these four keys
    // changes.
    val onDraw = remember(dashWidth, gapWidth, dashHeight, color) {
        { drawScope: DrawScope ->
            with(drawScope) {
                // The pattern alternates on and off lengths in pixels. With the defaults, a 4dp
                // dash and a 2dp gap repeat every 6dp, and phase 0 starts with a full dash at the
                // top.
                val pathEffect = PathEffect.dashPathEffect(
                    floatArrayOf(
                        dashWidth.toPx(),
                        gapWidth.toPx()
                    ),
                    0f
                )

                // Vertical dashed line along the left edge
                drawLine(
                    start = Offset(x = 0f, y = 0f),
                    end = Offset(x = 0f, y = size.height),
                    color = color,
                    strokeWidth = dashHeight.toPx(),
                    pathEffect = pathEffect
                )
            }
        }
    }
    // The canvas takes its size only from the modifier, so without a height the line has zero
    // length.
    Canvas(modifier = modifier, onDraw = onDraw)
}
