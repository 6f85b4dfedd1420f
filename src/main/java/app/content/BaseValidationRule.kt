package app.content

import p4.q_2
import r4.n_2
import r4.o_2

data class BaseValidationRule(
  val __typename: String,
  val asValidationRulePattern: AsValidationRulePattern?,
  val asValidationRuleRequired: AsValidationRuleRequired?
) {
  fun marshaller(): n_2 = n_2 { writer ->
    writer.h(FIELDS[0], __typename)
    // Passes null when asValidationRulePattern was not mapped.
    writer.a(asValidationRulePattern?.marshaller())
    writer.a(asValidationRuleRequired?.marshaller())
  }

  companion object {
    /**
     * The two branches alias value to stringValue and boolValue because GraphQL rejects one
     * response name that holds a string in one branch and a boolean in the other.
     */
    private const val FRAGMENT_DEFINITION: String = """fragment BaseValidationRule on ValidationRule_v2 {
      |  __typename
      |  ... on ValidationRulePattern {
      |    stringValue: value
      |    successMessage
      |    errorMessage
      |  }
      |  ... on ValidationRuleRequired {
      |    boolValue: value
      |    errorMessage
      |  }
      |}""".trimMargin()

    // The last two entries are inline fragments, read only for the matching concrete type.
    private val FIELDS: Array<q_2> = arrayOf(
      q_2.g.i("__typename", "__typename", null, false,
          null),
      q_2.g.e("__typename", "__typename",
          listOf(q_2.c_2.a.b(
          arrayOf("ValidationRulePattern")))),
      q_2.g.e("__typename", "__typename",
          listOf(q_2.c_2.a.b(
          arrayOf("ValidationRuleRequired"))))
    )

    fun map(reader: o_2): BaseValidationRule {
      val __typename = reader.i(FIELDS[0])!!
      // There is no !! here, so a missing fragment is kept as null, unlike __typename, which must
      // be present.
      val asValidationRulePattern = reader.e<AsValidationRulePattern>(FIELDS[1]) { reader ->
          AsValidationRulePattern.map(reader) }
      val asValidationRuleRequired = reader.e<AsValidationRuleRequired>(FIELDS[2]) { reader ->
          AsValidationRuleRequired.map(reader) }
      return BaseValidationRule(__typename, asValidationRulePattern, asValidationRuleRequired)
    }
  }

  data class AsValidationRulePattern(
    val __typename: String,
    val stringValue: String,
    val successMessage: String,
    val errorMessage: String
  ) {
    fun marshaller(): n_2 = n_2 { writer ->
      writer.h(FIELDS[0], __typename)
      writer.h(FIELDS[1], stringValue)
      writer.h(FIELDS[2], successMessage)
      writer.h(FIELDS[3], errorMessage)
    }

    companion object {
      /**
       * Entries are addressed by index in map and marshaller, so their order must stay __typename,
       * value, successMessage, errorMessage.
       */
      private val FIELDS: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false,
            null),
        q_2.g.i("stringValue", "value", null, false, null),
        q_2.g.i("successMessage", "successMessage", null, false,
            null),
        q_2.g.i("errorMessage", "errorMessage", null, false,
            null)
      )

      fun map(reader: o_2): AsValidationRulePattern {
        // Every field of this branch is required, and any null throws NullPointerException.
        val __typename = reader.i(FIELDS[0])!!
        val stringValue = reader.i(FIELDS[1])!!
        val successMessage = reader.i(FIELDS[2])!!
        val errorMessage = reader.i(FIELDS[3])!!
        return AsValidationRulePattern(__typename, stringValue, successMessage, errorMessage)
      }
    }
  }

  data class AsValidationRuleRequired(
    val __typename: String,
    val boolValue: Boolean,
    val errorMessage: String
  ) {
    fun marshaller(): n_2 = n_2 { writer ->
      writer.h(FIELDS[0], __typename)
      writer.g(FIELDS[1], boolValue)
      writer.h(FIELDS[2], errorMessage)
    }

    companion object {
      private val FIELDS: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null,
            false, null),
        q_2.g.a("boolValue", "value", null, false,
            null),
        q_2.g.i("errorMessage", "errorMessage", null, false,
            null)
      )

      fun map(reader: o_2): AsValidationRuleRequired {
        val __typename = reader.i(FIELDS[0])!!
        // Asserted non-null, so a missing value throws rather than being read as false.
        val boolValue = reader.g(FIELDS[1])!!
        val errorMessage = reader.i(FIELDS[2])!!
        return AsValidationRuleRequired(__typename, boolValue, errorMessage)
      }
    }
  }
}
