/*
 * Maps voucher sources. The text UNKNOWN gives the UNKNOWN constant, and any other unmatched text
 * gives UNKNOWN__.
 */
package type

enum class VoucherApplicationSource(val rawValue: String) {
    CUSTOMER("CUSTOMER"),
    VOUCHERMANAGER("VOUCHERMANAGER"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): VoucherApplicationSource =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
