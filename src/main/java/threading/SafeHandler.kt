package threading

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import logentry.ErrorEvent
import logging.ErrorReporter

/**
 * A handler that catches and reports exceptions thrown while dispatching messages.
 */
internal class SafeHandler(handlerThread: HandlerThread) : Handler(handlerThread.looper) {
    override fun dispatchMessage(msg: Message) {
        try {
            super.dispatchMessage(msg)
        } catch (e: Exception) {
            // The exception is reported rather than rethrown, so the looper thread keeps handling
            // later messages.
            ErrorReporter.report(ErrorEvent(e))
        }
    }
}
