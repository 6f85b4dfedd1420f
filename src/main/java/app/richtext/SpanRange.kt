/*
 * Holds an immutable start and end offset of a span, compared and hashed by both values, and
 * serialisable.
 */
package app.richtext

import java.io.Serializable

class SpanRange(
  private val start: Int,
  private val end: Int
) : Serializable {

  fun getEnd(): Int {
    return end
  }

  /**
   * Returns start minus end, so 3..8 gives -5; whenever start is at most end, the result is zero
   * or negative.
   */
  fun getOffsetDelta(): Int {
    return start - end
  }

  fun getStart(): Int {
    return start
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SpanRange) return false
    return start == other.start && end == other.end
  }

  override fun hashCode(): Int {
    var result = start.hashCode()
    result = 31 * result + end.hashCode()
    return result
  }

  override fun toString(): String {
    return "SpanRange(start=$start, end=$end)"
  }
}
