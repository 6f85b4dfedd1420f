/*
 * Maps the device platform: MOBILE is the one real value, and other text gives UNKNOWN__.
 */
package type

enum class DevicePlatform(val rawValue: String) {
    MOBILE("MOBILE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): DevicePlatform =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
