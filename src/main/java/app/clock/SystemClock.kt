/*
 * Supplies the analytics module with wall-clock time in milliseconds from
 * System.currentTimeMillis.
 */
package app.clock

import analytics.AnalyticsModule

class SystemClock : AnalyticsModule {

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
