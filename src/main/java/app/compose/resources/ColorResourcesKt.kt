package app.compose.resources

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext

/**
 * Returns the packed [color][androidx.compose.ui.graphics.Color] value
 * represented by the specified resource.
 *
 * @param id the resource identifier
 */
@ReadOnlyComposable
@Composable
fun colorResource(@ColorRes id: Int): Long {
    // Resolved with the current context's theme, so theme-dependent colors follow that context
    // rather than a fixed one.
    val context = LocalContext.current

    val result = ColorResolver.resolveColor(context = context, id = id)

    return result
}
