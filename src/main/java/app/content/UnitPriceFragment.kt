/*
 * Holds a unit price measure from a GraphQL response (unit name, Double quantity and Int value)
 * and converts it in both directions. The companion make_map reads the four fields from a
 * ResponseReader, and marshaller writes them in the same FIELDS order, so FIELDS, the constructor
 * and both methods must stay aligned. Equality and hashing cover all four properties.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class UnitPriceFragment(val __typename: String, val unit: String, val quantity: Double, val value: Int) {
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], unit)
        writer.writeDouble(FIELDS[2], quantity)
        writer.writeInt(FIELDS[3], value)
      }
    }
  }

  override fun toString(): String {
    return "UnitPriceFragment(__typename=$__typename, unit=$unit, quantity=$quantity, value=$value)"
  }

  /**
   * Uses result*31+h over all four fields; quantity uses Double.hashCode, which tells 0.0 apart
   * from -0.0.
   */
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
    // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
    // consistent with Double.hashCode; for example, two prices with quantity NaN compare equal.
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
      ResponseField.Companion.forString(
            "__typename", "__typename", null, false, null),
      ResponseField.Companion.forString(
            "unit", "unit", null, false, null),
      ResponseField.Companion.forDouble(
            "quantity", "quantity", null, false, null),
      ResponseField.Companion.forInt(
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
     * All four fields are required, so any null read makes !! throw NullPointerException.
     */
    fun make_map(reader: ResponseReader): UnitPriceFragment {
      return UnitPriceFragment(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readDouble(FIELDS[2])!!,
        reader.readInt(FIELDS[3])!!)
    }
  }
}
