/*
 * Maps association raw values to constants, with unmatched text giving UNKNOWN__. rawValue()
 * returns the same text as the property.
 */
package type

enum class ExistentAssociation(val rawValue: String) {
    GOOGLE("GOOGLE"),
    HOME24PASSWORD("HOME24PASSWORD"),
    UNKNOWN__("UNKNOWN__");

    fun rawValue(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): ExistentAssociation =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
