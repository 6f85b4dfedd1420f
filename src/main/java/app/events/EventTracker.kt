/*
 * Declares four ways to track a named event with optional string attributes and an optional
 * completion listener. Two are named async, and the two WithId variants also return a String.
 */
package app.events

import com.emarsys.core.api.result.CompletionListener

interface EventTracker {
    fun trackEvent(
        name: String,
        parameters: Map<String, String>?,
        completionListener: CompletionListener?,
    )

    fun trackEventWithId(
        eventName: String,
        eventAttributes: Map<String, String>?,
        completionListener: CompletionListener?,
    ): String

    fun trackEventAsync(
        name: String,
        parameters: Map<String, String>?,
        completionListener: CompletionListener?,
    )

    fun trackEventAsyncWithId(
        eventName: String,
        eventAttributes: Map<String, String>?,
        completionListener: CompletionListener?,
    ): String
}
