/*
 * Runs the EventConfig mapped to each dispatched action against its extras and caches the lookups.
 * Actions with no config do nothing and are looked up again on every dispatch.
 */
package app.tracking.events

import android.os.Bundle
import io.EventHandler
import validation.EventConfig

class ValidatingActionDispatcher(
    private val validators: Map<String, EventConfig>
) : EventHandler() {
    private val validatorCache = LinkedHashMap<String, EventConfig?>()

    override fun dispatchAction(action: String, extras: Bundle) {
        if (validatorCache[action] == null) {
            validatorCache[action] = validators[action]
        }
        validatorCache[action]?.validate(extras)
    }
}
