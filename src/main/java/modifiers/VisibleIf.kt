package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

/**
 * Shows the element only while visible is true; otherwise it takes no space and draws nothing.
 */
fun Modifier.visibleIf(visible: Boolean): Modifier =
    if (visible) {
        this
    } else {
        this.layout { _, _ ->
            layout(0, 0) {}
        }
    }
