/*
 * Maps the server's sale-applicability values. safeValueOf matches raw text exactly, so any other
 * text, such as lower case, gives UNKNOWN__.
 */
package type

enum class ApplicableToItemsOnSale(val rawValue: String) {
    ALL_ITEMS("ALL_ITEMS"),
    ONLY_ON_SALE("ONLY_ON_SALE"),
    NOT_ON_SALE("NOT_ON_SALE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ApplicableToItemsOnSale =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
