/*
 * Maps primary and secondary call-to-action kinds; unmatched text gives UNKNOWN__.
 */
package type

enum class CtaType(val rawValue: String) {
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): CtaType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
