/*
 * Renders an energy-efficiency badge: a coloured, right-pointing arrow drawn on a Canvas, with an
 * info icon and the class's text laid over it in a Row. The arrow's fill comes from
 * resolveEnergyClassColor. The badge is skipped entirely for NOT_SPECIFIED.
 */
package com.dalvitro.android.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalvitro.android.domain.entity.EnergyClass
import com.dalvitro.android.ui.theme.AppColors
import app.resources4.AppIcons

@Composable
fun EnergyClass(
    modifier: Modifier = Modifier,
    energyClass: EnergyClass,
) {
    // For NOT_SPECIFIED nothing is emitted, not even the Box, so the caller's modifier is not
    // applied either.
    if (energyClass != EnergyClass.NOT_SPECIFIED) {
        Box(
            modifier = modifier,
        ) {
            // This is composed before the Row inside the Box, so the icon and text are drawn on
            // top of the arrow.
            EnergyClassDraw(energyClass = energyClass)

            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                Image(
                    painter = painterResource(AppIcons.infoIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 1.dp, vertical = 1.dp),
                )
                Text(
                    text = energyClass.stringRepresentation,
                    color = Color.LightGray,
                    modifier = Modifier.padding(start = 4.dp),
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        }
    }
}

@Composable
private fun EnergyClassDraw(energyClass: EnergyClass) {
    Canvas(
        modifier = Modifier,
    ) {
        // With 25 dp and 10 dp the arrow is 35 dp wide (body plus a tip of triangleHeight) and 20
        // dp tall, converted to pixels for the current density.
        val triangleWidth = 25.dp.toPx()
        val triangleHeight = 10.dp.toPx()
        // 25 dp / 2.5 gives 10 dp, the width of the grey block at the arrow's left end.
        val centroidX = triangleWidth / 2.5f

        // arrow-shaped label pointing to the right
        val backgroundTriangle = Path().apply {
            // With no moveTo, the path starts at (0,0). It runs down to (0,20dp), right to
            // (25dp,20dp), to the tip at (35dp,10dp), back to (25dp,0) and home.
            lineTo(0f, triangleHeight * 2)
            lineTo(triangleWidth, triangleHeight * 2)
            lineTo(triangleWidth + triangleHeight, triangleHeight)
            lineTo(triangleWidth, 0f)
            lineTo(0f, 0f)
            close()
        }
        // Each fill is drawn before its black 1-pixel outline, so the outline stays visible. The
        // grey block is painted after the arrow and so covers the arrow's left end.
        drawPath(
            path = backgroundTriangle,
            color = resolveEnergyClassColor(energyClass = energyClass),
        )

        // outline of the arrow
        drawPath(
            path = backgroundTriangle,
            color = Color.Black,
            style = Stroke(1f),
        )

        // filled block on the left side of the arrow
        drawRect(
            color = Color.LightGray,
            size = Size(
                centroidX,
                triangleHeight * 2,
            ),
        )

        // outline of that block
        drawRect(
            color = Color.Black,
            size = Size(
                centroidX,
                triangleHeight * 2,
            ),
            style = Stroke(1f),
        )
    }
}

private fun resolveEnergyClassColor(energyClass: EnergyClass): Color {
    // There is no else branch, so adding an EnergyClass constant fails compilation until it gets a
    // colour here. AAA, AA, G and NOT_SPECIFIED share colorTone39.
    return when (energyClass) {
        EnergyClass.AAA -> AppColors.colorTone39
        EnergyClass.AA -> AppColors.colorTone39
        EnergyClass.A -> AppColors.colorTone33
        EnergyClass.B -> AppColors.colorTone34
        EnergyClass.C -> AppColors.colorTone35
        EnergyClass.D -> AppColors.colorTone36
        EnergyClass.E -> AppColors.colorTone37
        EnergyClass.F -> AppColors.colorTone38
        EnergyClass.G -> AppColors.colorTone39
        EnergyClass.NOT_SPECIFIED -> AppColors.colorTone39
    }
}
