package analytics

/**
 * The current time, so that time-dependent code can be given another clock.
 */
interface AnalyticsModule {
    fun currentTimeMillis(): Long
}
