/*
 * Request task that logs a ClassLogEvent for its class through ErrorReporter and does not use the
 * callback.
 */
package app.request

import app.error.ErrorCallback
import app.error.ErrorReporter
import app.log.ClassLogEvent
import com.emarsys.core.util.m_2

class ClassLogTask(private val klass: Class<*>) : RequestTask {

    override fun execute(callback: ErrorCallback?) {
        ErrorReporter.log(ClassLogEvent(klass, m_2.a()!!, null))
    }

}
