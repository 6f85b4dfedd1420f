package modifiers

import androidx.compose.foundation.layout.j0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import v0.h_2

@Composable
internal fun Modifier.isVisible(visible: Boolean?) = if (visible == true) {
    this
} else {
    j0_2.p(
        Modifier,
        h_2.n(0)
    )
}
