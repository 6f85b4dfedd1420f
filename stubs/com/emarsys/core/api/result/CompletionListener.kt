// Stands in for the Emarsys SDK (com.emarsys:emarsys-sdk): told when a call finishes, with its error or null.
package com.emarsys.core.api.result

fun interface CompletionListener {
    fun onCompleted(errorCause: Throwable?)
}
