package app.clock

import app.analytics.AnalyticsModule

class SystemClock : AnalyticsModule {

    /**
     * Wall-clock epoch milliseconds; can jump when the device clock changes.
     */
    override fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
