/*
 * Converts one ArticleDeliveryTime GraphQL fragment between Apollo's response reader and writer
 * and an immutable Kotlin value. map reads the four fields by their positions in FIELDS, and
 * marshaller writes them back at the same positions, so FIELDS, QUERY_DOCUMENT, map and marshal
 * must change together.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class ArticleDeliveryTime(
  val __typename: String,
  val numberOfDays: Int,
  val unit: String,
  val period: String
) {
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(responseWriter: ResponseWriter) {
      responseWriter.writeString(FIELDS[0], __typename)
      responseWriter.writeInt(FIELDS[1], numberOfDays)
      responseWriter.writeString(FIELDS[2], unit)
      responseWriter.writeString(FIELDS[3], period)
    }
  }

  override fun toString(): String =
      "ArticleDeliveryTime(__typename=$__typename, numberOfDays=$numberOfDays, unit=$unit, period=$period)"

  companion object {
    /**
     * Positions shared by map and marshal are 0 __typename, 1 numberOfDays, 2 unit and 3 period;
     * the false argument declares each field non-optional.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.Companion.forString("__typename", "__typename", null, false, null),
      ResponseField.Companion.forInt("numberOfDays", "numberOfDays", null, false, null),
      ResponseField.Companion.forString("unit", "unit", null, false, null),
      ResponseField.Companion.forString("period", "period", null, false, null)
    )

    val QUERY_DOCUMENT: String = """
        |fragment ArticleDeliveryTime on ArticleDeliveryTime {
        |  __typename
        |  numberOfDays
        |  unit
        |  period
        |}
        """.trimMargin()

    fun map(reader: ResponseReader): ArticleDeliveryTime {
      // A null read fails at `!!` with a NullPointerException, so a response missing any of these
      // fields aborts the whole mapping instead of giving a partial object.
      val __typename = reader.readString(FIELDS[0])!!
      val numberOfDays = reader.readInt(FIELDS[1])!!
      val unit = reader.readString(FIELDS[2])!!
      val period = reader.readString(FIELDS[3])!!
      return ArticleDeliveryTime(
          __typename = __typename,
          numberOfDays = numberOfDays,
          unit = unit,
          period = period
      )
    }
  }
}
