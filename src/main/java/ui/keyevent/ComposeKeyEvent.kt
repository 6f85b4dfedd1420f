/*
 * Wraps a platform KeyEvent in a single-field inline value class.
 */
package ui.keyevent

import android.view.KeyEvent as NativeKeyEvent

@JvmInline
value class KeyEvent(val nativeKeyEvent: NativeKeyEvent)
