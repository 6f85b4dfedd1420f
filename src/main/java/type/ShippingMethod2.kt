/*
 * Maps shipping methods. The nested ShippingMethodFactory looks up the exact raw text and falls
 * back to UNKNOWN__.
 */
package type

/**
 * The GraphQL enum ShippingMethod.
 */
enum class ShippingMethod2(val rawValue: String) {
    STD("STD"),
    STD_L("STD_L"),
    STD_2MH("STD_2MH"),
    CURB_2MH("CURB_2MH"),
    VIRTUAL("VIRTUAL"),
    UNKNOWN__("UNKNOWN__");

    object ShippingMethodFactory {
        fun fromRawValue(rawValue: String): ShippingMethod2 =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
