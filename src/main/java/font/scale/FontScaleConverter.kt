/*
 * Maps font sizes between sp and dp in either direction using two paired lookup tables. Both
 * public conversions go through one private routine that works on the magnitude and then reapplies
 * the sign. That routine returns an exact table entry, interpolates between neighbouring entries,
 * or scales linearly past the last entry. Equality and hashing compare array contents.
 */
package font.scale

import kotlin.math.abs
import kotlin.math.sign

internal class FontScaleConverter(
    private val fromSp: FloatArray,
    private val toDp: FloatArray
) : ScaleConverter {
    init {
        // binarySearch needs each array in ascending order, because either one can act as the
        // source, but this check only covers the lengths.
        require(fromSp.size == toDp.size && fromSp.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun dpToSp(dp: Float): Float = convert(
        value = dp,
        sourceValues = toDp,
        targetValues = fromSp
    )

    override fun spToDp(sp: Float): Float = convert(
        value = sp,
        sourceValues = fromSp,
        targetValues = toDp
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false
        return fromSp.contentEquals(other.fromSp) && toDp.contentEquals(other.toDp)
    }

    override fun hashCode(): Int = fromSp.contentHashCode() * 31 + toDp.contentHashCode()

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=${fromSp.contentToString()}, toDpValues=${toDp.contentToString()}}"

    private fun convert(
        value: Float,
        sourceValues: FloatArray,
        targetValues: FloatArray
    ): Float {
        val absValue = abs(value)
        val sign = sign(value)
        val index = sourceValues.binarySearch(absValue)
        return if (index >= 0) {
            targetValues[index] * sign
        } else {
            // index of the last source value below absValue, -1 if there is none
            val insertIndex = -(index + 1) - 1
            // For example, with source [8, 10, 12] and value 20, the search returns -4, so
            // insertIndex is 2 and the value is scaled by the last entry's ratio.
            if (insertIndex >= sourceValues.size - 1) {
                // extrapolate outside edges
                val edgeB = sourceValues.last()
                val edgeA = targetValues.last()
                // Guards against dividing by zero when the last source entry is zero;
                // extrapolation uses the signed value, so it needs no sign multiply.
                if (edgeB == 0f) 0f
                else value * (edgeA / edgeB)
            } else {
                val a: Float
                val b: Float
                val dpA: Float
                val ratioB: Float
                // Below the first entry, for example value 5 with first source 8, the lower
                // bracket is zero mapping to zero.
                if (insertIndex == -1) {
                    a = 0f
                    b = sourceValues[0]
                    dpA = 0f
                    ratioB = targetValues[0]
                } else {
                    a = sourceValues[insertIndex]
                    b = sourceValues[insertIndex + 1]
                    dpA = targetValues[insertIndex]
                    ratioB = targetValues[insertIndex + 1]
                }
                val v = LinearInterpolator.interpolate(
                    dpA,
                    ratioB,
                    a,
                    b,
                    absValue,
                )
                v * sign
            }
        }
    }

    companion object {
        const val DEFAULT_SIZE = 8
    }
}
