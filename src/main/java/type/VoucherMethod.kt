/*
 * Maps voucher methods: absolute, relative, free shipping, and cascading forms of the first two.
 */
package type

enum class VoucherMethod(val rawValue: String) {
    ABSOLUTE("ABSOLUTE"),
    RELATIVE("RELATIVE"),
    FREE_SHIPPING("FREE_SHIPPING"),
    CASCADING_ABSOLUTE("CASCADING_ABSOLUTE"),
    CASCADING_RELATIVE("CASCADING_RELATIVE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): VoucherMethod =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Only delegates to safeValueOf, so both functions return UNKNOWN__ for unmatched text.
         */
        fun fromRawValue(rawValue: String): VoucherMethod = safeValueOf(rawValue)
    }
}
