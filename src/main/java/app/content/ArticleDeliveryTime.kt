package app.content

import p4.q_2
import r4.n_2
import r4.o_2
import r4.p_2

data class ArticleDeliveryTime(
  val __typename: String,
  val numberOfDays: Int,
  val unit: String,
  val period: String
) {
  fun marshaller(): n_2 = object : n_2 {
    override fun a(responseWriter: p_2) {
      responseWriter.h(FIELDS[0], __typename)
      responseWriter.e(FIELDS[1], numberOfDays)
      responseWriter.h(FIELDS[2], unit)
      responseWriter.h(FIELDS[3], period)
    }
  }

  override fun toString(): String =
      "ArticleDeliveryTime(__typename=$__typename, numberOfDays=$numberOfDays, unit=$unit, period=$period)"

  companion object {
    /**
     * Each index here is shared by marshaller and map; reordering entries without updating both
     * pairs a value with the wrong field.
     */
    val FIELDS: Array<q_2> = arrayOf(
      q_2.g.i("__typename", "__typename", null, false, null),
      q_2.g.f("numberOfDays", "numberOfDays", null, false, null),
      q_2.g.i("unit", "unit", null, false, null),
      q_2.g.i("period", "period", null, false, null)
    )

    val QUERY_DOCUMENT: String = """
        |fragment ArticleDeliveryTime on ArticleDeliveryTime {
        |  __typename
        |  numberOfDays
        |  unit
        |  period
        |}
        """.trimMargin()

    /**
     * Every field is required: a null from the reader for any of them throws NullPointerException
     * at the !! instead of building a partial object.
     */
    fun map(reader: o_2): ArticleDeliveryTime {
      val __typename = reader.i(FIELDS[0])!!
      val numberOfDays = reader.b(FIELDS[1])!!
      val unit = reader.i(FIELDS[2])!!
      val period = reader.i(FIELDS[3])!!
      return ArticleDeliveryTime(
          __typename = __typename,
          numberOfDays = numberOfDays,
          unit = unit,
          period = period
      )
    }
  }
}
