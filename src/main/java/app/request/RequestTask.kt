/*
 * Contract for request tasks. Callers may pass a null error callback.
 */
package app.request

import app.error.ErrorCallback

interface RequestTask {
    fun execute(callback: ErrorCallback?)
}
