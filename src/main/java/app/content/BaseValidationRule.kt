/*
 * Converts a GraphQL ValidationRule_v2 result to and from Kotlin objects with Apollo's
 * ResponseReader and ResponseFieldMarshaller API. The companion map reads __typename first and
 * then tries each inline fragment. Only the fragment whose type condition matches __typename is
 * filled; the other stays null. Each nested class keeps its own FIELDS array, and its map and
 * marshaller must use the same indices in the same order.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A rule whose __typename is neither ValidationRulePattern nor ValidationRuleRequired comes out
 * with both fragment properties null, so callers must handle that case too.
 */
data class BaseValidationRule(
  val __typename: String,
  val asValidationRulePattern: AsValidationRulePattern?,
  val asValidationRuleRequired: AsValidationRuleRequired?
) {
  /**
   * Writes __typename, then hands over to whichever fragment marshaller exists, following the same
   * FIELDS order that map reads.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeFragment(asValidationRulePattern?.marshaller())
    writer.writeFragment(asValidationRuleRequired?.marshaller())
  }

  companion object {
    /**
     * The aliases stringValue and boolValue let both fragments select the server field value under
     * different names, since its type is a string in one fragment and a boolean in the other.
     */
    private val FRAGMENT_DEFINITION: String = """fragment BaseValidationRule on ValidationRule_v2 {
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
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.Companion.forString("__typename", "__typename", null, false,
          null),
      ResponseField.Companion.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.Companion.typeCondition(
          arrayOf("ValidationRulePattern")))),
      ResponseField.Companion.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.Companion.typeCondition(
          arrayOf("ValidationRuleRequired"))))
    )

    /**
     * The !! on __typename throws NullPointerException if the response lacks it. Each readFragment
     * call returns null when its type condition does not match, so a ValidationRuleRequired
     * response gives a null asValidationRulePattern.
     */
    fun map(reader: ResponseReader): BaseValidationRule {
      val __typename = reader.readString(FIELDS[0])!!
      val asValidationRulePattern = reader.readFragment<AsValidationRulePattern>(FIELDS[1]) { reader ->
          AsValidationRulePattern.map(reader) }
      val asValidationRuleRequired = reader.readFragment<AsValidationRuleRequired>(FIELDS[2]) { reader ->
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
    /**
     * FIELDS[1] carries response name stringValue and server field value, so the aliased name is
     * what gets written.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], stringValue)
      writer.writeString(FIELDS[2], successMessage)
      writer.writeString(FIELDS[3], errorMessage)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false,
            null),
        ResponseField.Companion.forString("stringValue", "value", null, false, null),
        ResponseField.Companion.forString("successMessage", "successMessage", null, false,
            null),
        ResponseField.Companion.forString("errorMessage", "errorMessage", null, false,
            null)
      )

      /**
       * All four fields are non-null strings, so any null in the response fails at its !! before
       * the object is built.
       */
      fun map(reader: ResponseReader): AsValidationRulePattern {
        val __typename = reader.readString(FIELDS[0])!!
        val stringValue = reader.readString(FIELDS[1])!!
        val successMessage = reader.readString(FIELDS[2])!!
        val errorMessage = reader.readString(FIELDS[3])!!
        return AsValidationRulePattern(__typename, stringValue, successMessage, errorMessage)
      }
    }
  }

  data class AsValidationRuleRequired(
    val __typename: String,
    val boolValue: Boolean,
    val errorMessage: String
  ) {
    /**
     * boolValue is written with writeBoolean because FIELDS[1] is declared with forBoolean. The
     * two must stay in step.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeBoolean(FIELDS[1], boolValue)
      writer.writeString(FIELDS[2], errorMessage)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null,
            false, null),
        ResponseField.Companion.forBoolean("boolValue", "value", null, false,
            null),
        ResponseField.Companion.forString("errorMessage", "errorMessage", null, false,
            null)
      )

      fun map(reader: ResponseReader): AsValidationRuleRequired {
        val __typename = reader.readString(FIELDS[0])!!
        // readBoolean returns a nullable Boolean, and !! turns a missing value into an exception
        // rather than a default of false.
        val boolValue = reader.readBoolean(FIELDS[1])!!
        val errorMessage = reader.readString(FIELDS[2])!!
        return AsValidationRuleRequired(__typename, boolValue, errorMessage)
      }
    }
  }
}
