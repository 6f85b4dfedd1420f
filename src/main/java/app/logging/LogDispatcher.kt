package app.logging

import s6.a_2
import y8.b_2

/**
 * Dispatches a log entry to one of two handlers, chosen by [loggingInstance].
 */
class LogDispatcher(private val loggingInstance: Boolean = false) :
    LogSink {

    override fun log(entry: a_2) {
        // The flag is fixed at construction, so an instance always uses one handler.
        if (loggingInstance) {
            b_2.b().S().a(entry)
        } else {
            b_2.b().Z().a(entry)
        }
    }
}
