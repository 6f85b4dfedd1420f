package ui.keyevent

import android.view.KeyEvent
import androidx.compose.ui.node.j_2

/**
 * The explicit import makes KeyEvent here the platform class, not this package's wrapper.
 */
interface KeyEventPreviewHandler : j_2 {
	fun dispatchPreviewKeyEvent(event: KeyEvent): Boolean
	fun dispatchKeyEvent(event: KeyEvent): Boolean
}
