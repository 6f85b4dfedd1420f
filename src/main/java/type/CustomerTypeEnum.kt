/*
 * Maps customer kinds by exact raw text; safeValueOf turns any other text into UNKNOWN__.
 */
package type

/**
 * The GraphQL enum CustomerType.
 */
enum class CustomerTypeEnum(val rawValue: String) {
    PRIVATE("PRIVATE"),
    BUSINESS("BUSINESS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): CustomerTypeEnum =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
