/*
 * Picks a two-color diagonal gradient for a brand name from a fixed table of 26 gradients, one for
 * each letter A to Z. The table is built once, when the object is first used, and getBrandDrawable
 * only looks entries up. As a result, every call that lands on the same letter hands back the very
 * same GradientDrawable instance. The letter comes from the third character of the name, and
 * anything outside A to Z falls back to the table's first entry.
 */
package app.zallefen

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * Internal, so only code in the same module can reach the table or the lookup.
 */
internal object GlossaryColors {
    /**
     * TR_BL runs each gradient from the top-right corner, where the first color of a pair sits, to
     * the bottom-left corner, where the second one sits. Every entry uses this one direction.
     */
    private val GRADIENT_ORIENTATION = GradientDrawable.Orientation.TR_BL
    /**
     * Keys are single uppercase letters, matching the one-character string getBrandDrawable
     * builds. mapOf keeps insertion order, which makes "A" the first value and therefore the
     * fallback. Each value is one shared drawable object, so changing its bounds, alpha or colors
     * at one call site changes what every other user of that letter sees. Color.parseColor runs
     * for all 52 colors during initialization and would throw on a malformed string.
     */
    private val colorsByLetter =
        mapOf(
            "A" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#2A2B2A"),
                        Color.parseColor("#A7EEB0"),
                    ),
                ),
            "B" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#FFA4ED"),
                        Color.parseColor("#FFDDEC"),
                    ),
                ),
            "C" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#E9FE93"),
                        Color.parseColor("#4B431C"),
                    ),
                ),
            "D" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#970D1A"),
                        Color.parseColor("#4E204D"),
                    ),
                ),
            "E" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#6CFF95"),
                        Color.parseColor("#1E524E"),
                    ),
                ),
            "F" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#6CD0FF"),
                        Color.parseColor("#1C2E4C"),
                    ),
                ),
            "G" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#63E5C5"),
                        Color.parseColor("#14366F"),
                    ),
                ),
            "H" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#E5A663"),
                        Color.parseColor("#FAEE93"),
                    ),
                ),
            "I" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#FF9C60"),
                        Color.parseColor("#FFD6B8"),
                    ),
                ),
            "J" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#FD8451"),
                        Color.parseColor("#FFBD6F"),
                    ),
                ),
            "K" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#FF3F2B"),
                        Color.parseColor("#541D1D"),
                    ),
                ),
            "L" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#D27BFF"),
                        Color.parseColor("#511069"),
                    ),
                ),
            "M" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#AAFEFF"),
                        Color.parseColor("#801155"),
                    ),
                ),
            "N" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#F2C5FF"),
                        Color.parseColor("#801155"),
                    ),
                ),
            "O" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#5B146F"),
                        Color.parseColor("#FF009C"),
                    ),
                ),
            "P" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#5B146F"),
                        Color.parseColor("#C89FEB"),
                    ),
                ),
            "Q" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#5D69BE"),
                        Color.parseColor("#C89FEB"),
                    ),
                ),
            "R" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#162593"),
                        Color.parseColor("#AAF0E4"),
                    ),
                ),
            "S" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#5761B2"),
                        Color.parseColor("#1FC5A8"),
                    ),
                ),
            "T" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#E1415F"),
                        Color.parseColor("#5B1A1A"),
                    ),
                ),
            "U" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#FF7171"),
                        Color.parseColor("#9B2020"),
                    ),
                ),
            "V" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#DC7D4E"),
                        Color.parseColor("#FFDD8D"),
                    ),
                ),
            "W" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#23494A"),
                        Color.parseColor("#BFFFC7"),
                    ),
                ),
            "X" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#72B2E4"),
                        Color.parseColor("#92E1E2"),
                    ),
                ),
            "Y" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#E4729F"),
                        Color.parseColor("#78104D"),
                    ),
                ),
            "Z" to
                GradientDrawable(
                    GRADIENT_ORIENTATION,
                    intArrayOf(
                        Color.parseColor("#057289"),
                        Color.parseColor("#FFA2FE"),
                    ),
                ),
        )
    /**
     * The key is the third character when the name has at least three, otherwise its last one:
     * "abcd" gives "C", "xy" gives "Y", "q" gives "Q". An empty name makes last() throw
     * NoSuchElementException, so callers must pass at least one character.
     */
    internal fun getBrandDrawable(brandName: String): GradientDrawable {
        // uppercaseChar folds case, so "abc" and "ABC" both map to "C"; digits, punctuation and
        // letters outside A to Z have no key.
        val linearGradient =
            brandName
                .take(3)
                .last()
                .uppercaseChar()
                .toString()
                .let {
                    // A missing key falls back to the first value, the "A" gradient. So "a1" and
                    // "a9" get the same drawable as any name whose key is "A".
                    colorsByLetter[it]
                        ?: colorsByLetter.values.first()
                }
        // Returned as is, without mutate() or a copy, so the caller holds the shared table entry.
        return linearGradient
    }
}
