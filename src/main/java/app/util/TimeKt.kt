/*
 * Converts seconds to milliseconds with TimeUnit, saturating on overflow.
 */
package app.util

import java.util.concurrent.TimeUnit

fun Long.secondsToMillis(): Long {
    return TimeUnit.SECONDS.toMillis(this)
}
