/*
 * Maps page-context raw values to constants; text that matches none exactly gives UNKNOWN__.
 */
package type

enum class DynamicYieldPageContexType(val rawValue: String) {
    CATEGORY("CATEGORY"),
    HOMEPAGE("HOMEPAGE"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): DynamicYieldPageContexType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
