/*
 * Maps subscription statuses; text that matches no raw value exactly gives UNKNOWN__.
 */
package type

enum class SubscriptionStatus(val rawValue: String) {
    SUBSCRIBED("SUBSCRIBED"),
    PENDING("PENDING"),
    CONFIRMED("CONFIRMED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): SubscriptionStatus =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
