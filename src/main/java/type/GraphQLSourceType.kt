/*
 * Maps the two search back-end values. safeValueOf returns UNKNOWN__ for any other text, and
 * rawValue() returns the same text as the property.
 */
package type

/**
 * The GraphQL enum SearchBackend.
 */
enum class GraphQLSourceType(val rawValue: String) {
    HOME24("HOME24"),
    THIRDPARTY("THIRDPARTY"),
    UNKNOWN__("UNKNOWN__");

    fun rawValue(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): GraphQLSourceType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
