/*
 * Maps store-kind raw values; text that matches no constant exactly gives UNKNOWN__.
 */
package type

enum class CouponStoreKind(val rawValue: String) {
    STORE("STORE"),
    SHOWROOM("SHOWROOM"),
    OUTLET("OUTLET"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): CouponStoreKind =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
