/*
 * Matches any CheckState as is; every other object yields null.
 */
package app.inbox

import app.model.CheckState
import filter.EventFilter

class ScreenEventFilter : EventFilter<CheckState>() {
    override fun match(data: Any): CheckState? {
        return data as? CheckState
    }
}
