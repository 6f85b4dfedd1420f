package app.compose.resources

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * Returns an instance of [Resources] so components can get Android specific resources.
 *
 * @see [Resources]
 */
@ReadOnlyComposable
@Composable
fun resources(): Resources {
    // call to ensure the [Resources] returned by [LocalContext] gets updated
    LocalConfiguration.current

    // Reading LocalConfiguration above subscribes this to configuration changes, which
    // LocalContext alone would not signal.
    val result = LocalContext.current.resources

    return result
}
