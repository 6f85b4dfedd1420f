/*
 * Maps product-list image formats; text that matches no raw value exactly gives UNKNOWN__.
 */
package type

/**
 * The GraphQL enum ProductListImageFormat.
 */
enum class ImageType(val rawValue: String) {
    AVIF("AVIF"),
    FABRIC("FABRIC"),
    DETAIL("DETAIL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ImageType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
