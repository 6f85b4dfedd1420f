/*
 * Many aliases map onto four Timber levels: d and debug log at debug, log and logMessage at info,
 * warn, w and logWarning at warn, and the rest at error.
 */
package logging

import timber.log.Timber

/**
 * The app's logger: each level writes through Timber, so output goes to whatever trees are planted.
 */
object Logger2 {

    fun d(throwable: Throwable?) {
        Timber.d(throwable)
    }

    /**
     * Timber formats message with args only when args is non-empty; otherwise the text is logged
     * as is.
     */
    fun d(message: String, vararg args: Any?) {
        Timber.d(message, *args)
    }

    /**
     * No args are passed, so a % in message is never treated as a format placeholder.
     */
    fun debug(message: String) {
        Timber.d(message)
    }

    fun log(message: String, vararg args: Any?) {
        Timber.i(message, *args)
    }

    fun log(throwable: Throwable?) {
        Timber.i(throwable)
    }

    fun logMessage(message: String, vararg args: Any?) {
        Timber.i(message, *args)
    }

    fun warn(message: String) {
        Timber.w(message)
    }

    fun w(message: String) {
        Timber.w(message)
    }

    fun w(throwable: Throwable?) {
        Timber.w(throwable)
    }

    fun logWarning(message: String) {
        Timber.w(message)
    }

    fun e(throwable: Throwable?) {
        Timber.e(throwable)
    }

    /**
     * Error level with both the throwable and a plain message; no formatting args.
     */
    fun e(throwable: Throwable?, message: String) {
        Timber.e(throwable, message)
    }

    fun error(message: String?) {
        Timber.e(message)
    }

    fun error(throwable: Throwable?) {
        Timber.e(throwable)
    }

    fun error(throwable: Throwable?, message: String) {
        Timber.e(throwable, message)
    }

    fun logError(message: String) {
        Timber.e(message)
    }

    fun logError(throwable: Throwable?) {
        Timber.e(throwable)
    }

    fun logException(throwable: Throwable?) {
        Timber.e(throwable)
    }

    fun logThrowable(throwable: Throwable?) {
        Timber.e(throwable)
    }
}
