package ui.keyevent

import android.view.KeyEvent
import androidx.compose.ui.node.j_2

/**
 * The explicit import makes KeyEvent here the platform class, not this package's wrapper.
 */
interface KeyEventFilter : j_2 {
	fun consumePreKeyEvent(event: KeyEvent): Boolean
	fun consumeKeyEvent(event: KeyEvent): Boolean
}
