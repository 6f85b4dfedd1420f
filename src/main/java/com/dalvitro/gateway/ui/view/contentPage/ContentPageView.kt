package com.dalvitro.gateway.ui.view.contentPage

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverWrapper(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
  override val functionDelegate get() = function

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  /**
   * Wrappers around the same function compare equal. Any Observer that is also a FunctionAdapter
   * is compared by its delegate.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) {
      this.functionDelegate == other.functionDelegate
    } else {
      false
    }
  }

  /**
   * The delegate's hash keeps equal wrappers hashing alike.
   */
  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}

/**
 * A single shared callback that discards the text.
 */
private object IgnoreText : (String) -> Unit {
  override fun invoke(text: String) {
    // The text is intentionally ignored
  }
}
