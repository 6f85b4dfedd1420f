/*
 * Keeps the modifier chain only when visible is true; false or null replaces the whole chain with
 * a zero size.
 */
package modifiers

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
internal fun Modifier.isVisible(visible: Boolean?) = if (visible == true) {
    this
} else {
    Modifier.size(
        Dp(0f)
    )
}
