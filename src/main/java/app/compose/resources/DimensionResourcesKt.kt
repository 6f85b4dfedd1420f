package app.compose.resources

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Returns the [Dp] value of the specified dimension resource [id],
 * converted with the current density.
 *
 * @throws NotFoundException Throws an exception if the resource can't be found.
 */
@Composable
@ReadOnlyComposable
fun dimensionResource(@DimenRes id: Int): Dp {
    val context = LocalContext.current
    val density = LocalDensity.current
    // getDimension returns pixels; dividing by density gives dp, e.g. 48px at 3.0 is 16.dp,
    // unrounded.
    val result = Dp(context.resources.getDimension(id) / density.density)
    return result
}
