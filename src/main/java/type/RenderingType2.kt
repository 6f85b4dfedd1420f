/*
 * Maps rendering types, each pairing an image layout with a slider or grid arrangement.
 * safeValueOf returns UNKNOWN__ when no raw value matches exactly.
 */
package type

/**
 * The GraphQL enum RenderingType.
 */
enum class RenderingType2(val rawValue: String) {
    BIG_IMAGE_TOP_SLIDER("BIG_IMAGE_TOP_SLIDER"),
    BIG_IMAGE_TOP_GRID("BIG_IMAGE_TOP_GRID"),
    COMPACT_IMAGE_RIGHT_GRID("COMPACT_IMAGE_RIGHT_GRID"),
    COMPACT_IMAGE_RIGHT_SLIDER("COMPACT_IMAGE_RIGHT_SLIDER"),
    COMPACT_IMAGE_BACK_GRID("COMPACT_IMAGE_BACK_GRID"),
    COMPACT_IMAGE_BACK_SLIDER("COMPACT_IMAGE_BACK_SLIDER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): RenderingType2 =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
