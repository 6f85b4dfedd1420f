/*
 * Maps locale raw values, written as lower-case language and upper-case country, to constants.
 * safeValueOf("de_DE") gives DE_DE, but "DE_DE" gives UNKNOWN__.
 */
package type

/**
 * The GraphQL enum Locale.
 */
enum class Locale2(val rawValue: String) {
    DE_DE("de_DE"),
    DE_AT("de_AT"),
    DE_CH("de_CH"),
    FR_FR("fr_FR"),
    FR_BE("fr_BE"),
    FR_CH("fr_CH"),
    IT_IT("it_IT"),
    NL_NL("nl_NL"),
    NL_BE("nl_BE"),
    UNKNOWN__("UNKNOWN__");

    fun rawValue(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): Locale2 =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
