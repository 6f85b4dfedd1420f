package app.compose.resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Load a string resource within a Compose hierarchy.
 * This will automatically load the correct localization for the configuration of the device.
 *
 * @param id the resource identifier of the string to load
 */
@Composable
@ReadOnlyComposable
fun stringResource(@StringRes id: Int): String {
    // Goes through resources() so the string is reloaded after a configuration change such as a
    // locale switch.
    val result = resources().getString(id)
    return result
}

/**
 * Load a string resource with formatting arguments within a Compose hierarchy.
 * This will automatically load the correct localization for the configuration of the device.
 *
 * @param id the resource identifier of the string to load
 * @param formatArgs the format arguments that will be used for substitution
 */
@Composable
@ReadOnlyComposable
fun stringResource(@StringRes id: Int, vararg formatArgs: Any?): String {
    // Arguments follow String.format rules; a placeholder whose type doesn't match its argument
    // throws at runtime.
    val result = resources().getString(id, *formatArgs)
    return result
}
