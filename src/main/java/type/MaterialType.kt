/*
 * Maps material kinds. The text UNKNOWN maps to the UNKNOWN constant, while text that matches
 * nothing falls back to the separate UNKNOWN__.
 */
package type

enum class MaterialType(val rawValue: String) {
    TRADING_GOOD("TRADING_GOOD"),
    SPARE_PART("SPARE_PART"),
    SERVICE("SERVICE"),
    NON_STOCK("NON_STOCK"),
    GIFT_CARD("GIFT_CARD"),
    FABRIC_SAMPLES("FABRIC_SAMPLES"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): MaterialType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
