/*
 * Maps club status raw values to constants, falling back to UNKNOWN__ for unmatched text.
 */
package type

enum class ClubStatus(val rawValue: String) {
    GENERATED("GENERATED"),
    DISABLED("DISABLED"),
    NEEDOPTIN("NEEDOPTIN"),
    TEMPORARYUNAVAILABLE("TEMPORARYUNAVAILABLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ClubStatus =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Only delegates to safeValueOf, so both functions give the same result for every input.
         */
        fun fromRawValue(rawValue: String): ClubStatus = safeValueOf(rawValue)
    }
}
