package app.logging

import s6.a_2

/**
 * Represents a single destination where a log message can be output.
 */
interface LogSink {
    /**
     * Output the log entry.
     * @param entry log entry
     */
    fun log(entry: a_2)
}
