/*
 * Declares a DelegatableNode contract with preview and regular dispatch methods for platform
 * KeyEvents.
 */
package ui.keyevent

import android.view.KeyEvent
import androidx.compose.ui.node.DelegatableNode

interface KeyEventPreviewHandler : DelegatableNode {
	fun dispatchPreviewKeyEvent(event: KeyEvent): Boolean
	fun dispatchKeyEvent(event: KeyEvent): Boolean
}
