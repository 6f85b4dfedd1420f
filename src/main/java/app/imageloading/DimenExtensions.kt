/*
 * Converts a Float taken as dp to pixels using the current composition's LocalDensity.
 */
package app.imageloading

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun Float.toPx(): Float {
    val density = LocalDensity.current
    return with(density) { this@toPx.dp.toPx() }
}
