package type

enum class OnSaleType(val rawValue: String) {
    ALL_ITEMS("ALL_ITEMS"),
    ONLY_ON_SALE("ONLY_ON_SALE"),
    NOT_ON_SALE("NOT_ON_SALE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): OnSaleType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
