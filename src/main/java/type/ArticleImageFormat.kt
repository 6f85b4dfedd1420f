/*
 * Maps image-format raw values to constants, with unmatched text giving UNKNOWN__. rawValue()
 * returns the same text as the property.
 */
package type

enum class ArticleImageFormat(val rawValue: String) {
    AVIF("AVIF"),
    WEBP("WEBP"),
    UNKNOWN__("UNKNOWN__");

    fun rawValue(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): ArticleImageFormat =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
