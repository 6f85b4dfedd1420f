package app.content

import p4.q_2
import r4.n_2
import r4.o_2
import r4.p_2

/**
 * The value of a unit pricing measure: a unit, a Double quantity and an Int value.
 */
class UnitPriceFragment(val __typename: String, val unit: String, val quantity: Double, val value: Int) {
  fun marshaller(): n_2 {
    return object : n_2 {
      override fun a(writer: p_2) {
        writer.h(FIELDS[0], __typename)
        writer.h(FIELDS[1], unit)
        // The quantity field uses the Double-specific builder c, writer call i and reader call d.
        // The value field uses f, e and b. Changing a property type means changing all three.
        writer.i(FIELDS[2], quantity)
        writer.e(FIELDS[3], value)
      }
    }
  }

  override fun toString(): String {
    return "UnitPriceFragment(__typename=$__typename, unit=$unit, quantity=$quantity, value=$value)"
  }

  override fun hashCode(): Int {
    var result = 0
    result = result * 31 + __typename.hashCode()
    result = result * 31 + unit.hashCode()
    result = result * 31 + quantity.hashCode()
    result = result * 31 + value.hashCode()
    return result
  }

  override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UnitPriceFragment) {
      return false
    }
    val that = other
    if (!(__typename == that.__typename)) {
      return false
    }
    if (!(unit == that.unit)) {
      return false
    }
    // compareTo is used instead of == so that equals agrees with Double.hashCode. Under compareTo,
    // NaN equals NaN, while 0.0 and -0.0 differ.
    if (!(quantity.compareTo(that.quantity) == 0)) {
      return false
    }
    if (!(value == that.value)) {
      return false
    }
    return true
  }

  companion object {
    private val FIELDS = arrayOf(
      q_2.g.i(
            "__typename", "__typename", null, false, null),
      q_2.g.i(
            "unit", "unit", null, false, null),
      q_2.g.c(
            "quantity", "quantity", null, false, null),
      q_2.g.f(
            "value", "value", null, false, null))
    private val FRAGMENT_DEFINITION =
      """
      fragment UnitPriceFragment on ArticleUnitPricingMeasure {
        __typename
        unit
        quantity
        value
      }
      """
        .trimIndent()

    /**
     * All four fields are required, so a null from the reader throws NullPointerException.
     */
    fun make_map(reader: o_2): UnitPriceFragment {
      return UnitPriceFragment(
        reader.i(FIELDS[0])!!,
        reader.i(FIELDS[1])!!,
        reader.d(FIELDS[2])!!,
        reader.b(FIELDS[3])!!)
    }
  }
}
