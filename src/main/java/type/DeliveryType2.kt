/*
 * Maps delivery kinds by raw text. The lookup sits in the nested DeliveryTypeFactory and falls
 * back to the enum's own UNKNOWN constant for unmatched text.
 */
package type

/**
 * The GraphQL enum DeliveryType.
 */
enum class DeliveryType2(val rawValue: String) {
    VIRTUAL("VIRTUAL"),
    PARCEL_SERVICE("PARCEL_SERVICE"),
    SHIPPING_COMPANY("SHIPPING_COMPANY"),
    FURNITURE_SHIPPING("FURNITURE_SHIPPING"),
    UNKNOWN("UNKNOWN");

    object DeliveryTypeFactory {
        fun fromRawValue(rawValue: String): DeliveryType2 =
            values().find { it.rawValue == rawValue } ?: UNKNOWN
    }
}
