/*
 * Maps third-party providers, of which there is one real value; unmatched text gives UNKNOWN__.
 * rawValue() returns the same text as the property.
 */
package type

/**
 * The GraphQL enum ThirdPartyProvider.
 */
enum class SocialProvider(val rawValue: String) {
    GOOGLE("GOOGLE"),
    UNKNOWN__("UNKNOWN__");

    fun rawValue(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): SocialProvider =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
