/*
 * Maps product-list sorts to lower-case raw values: safeValueOf("price_asc") gives PRICE_ASC,
 * while "PRICE_ASC" gives UNKNOWN__.
 */
package type

/**
 * The GraphQL enum ProductListSort.
 */
enum class Sort(val rawValue: String) {
    POSITION("position"),
    PRICE_ASC("price_asc"),
    PRICE_DESC("price_desc"),
    NAME("name"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): Sort =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
