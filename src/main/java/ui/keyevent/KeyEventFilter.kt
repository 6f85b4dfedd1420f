/*
 * Declares a DelegatableNode contract for consuming platform KeyEvents before and during dispatch.
 */
package ui.keyevent

import android.view.KeyEvent
import androidx.compose.ui.node.DelegatableNode

interface KeyEventFilter : DelegatableNode {
	fun consumePreKeyEvent(event: KeyEvent): Boolean
	fun consumeKeyEvent(event: KeyEvent): Boolean
}
