/*
 * Sends one GraphQL mutation that sets a birthdate and, when needSubscribe is true, also updates a
 * newsletter subscription for a locale, then reads the result back. The four constructor values
 * reach the request in two ways: valueMap exposes them as raw objects, and VariablesMarshaller
 * writes them as typed variables. composeRequestBody passes the whole operation to
 * OperationRequestBodyComposer along with the minified QUERY_DOCUMENT or OPERATION_ID. Replies go
 * through responseFieldMapper into Data.parse, which hands each nested object to its own parse.
 * Each class's FIELDS array, the query text and the variable names must stay in step.
 */
package queries

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import type.Locale2
import type.NewsletterSubscriptionInput

/**
 * All four values are read-only, so equals and hashCode stay stable for an instance's whole life.
 */
class UpdateAlteRiaBirthdateMutation(
  val birthdate: String,
  val subscription: NewsletterSubscriptionInput,
  val needSubscribe: Boolean,
  val locale: Locale2
) : BaseMutation<UpdateAlteRiaBirthdateMutation.Data, UpdateAlteRiaBirthdateMutation.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      // The marshaller reads the mutation's properties when it writes, not when this object is
      // created.
      return UpdateAlteRiaBirthdateMutation.VariablesMarshaller(this@UpdateAlteRiaBirthdateMutation)
    }

    override fun valueMap(): Map<String, Any?> {
      // Values stay unconverted here, so subscription and locale appear as their own objects,
      // whereas VariablesMarshaller writes locale as rawValue and subscription through its
      // marshaller.
      val result = mutableMapOf<String, Any?>()
      result["birthdate"] = birthdate
      result["subscription"] = subscription
      result["needSubscribe"] = needSubscribe
      result["locale"] = locale
      return result
    }
  }

  /**
   * Returns the fixed id constant, and the flags given to composeRequestBody decide whether the
   * query text goes out with it.
   */
  override fun operationId(): String = OPERATION_ID

  override fun responseFieldMapper(): ResponseFieldMapper<UpdateAlteRiaBirthdateMutation.Data> {
    return object : ResponseFieldMapper<Data> {
      override fun map(reader: ResponseReader): Data = Data.parse(reader)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun composeRequestBody(autoPersistQueries: Boolean,
                                  withQueryDocument: Boolean,
                                  scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Compares the same four values that hashCode combines, so equal mutations hash equally.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateAlteRiaBirthdateMutation) return false
    if (birthdate != other.birthdate) return false
    if (subscription != other.subscription) return false
    if (needSubscribe != other.needSubscribe) return false
    if (locale != other.locale) return false
    return true
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Returns the parsed data unchanged, which is why Data fills both of the first two type
   * arguments.
   */
  override fun wrapData(data: UpdateAlteRiaBirthdateMutation.Data?): UpdateAlteRiaBirthdateMutation.Data? = data

  override fun name(): OperationName = OPERATION

  override fun toString(): String {
    return "UpdateAlteRiaBirthdateMutation(birthdate=$birthdate, subscription=$subscription, needSubscribe=$needSubscribe, locale=$locale)"
  }

  override fun hashCode(): Int {
    var result = birthdate.hashCode()
    result = 31 * result + subscription.hashCode()
    // A Boolean adds 1 or 0, so two mutations that differ only in needSubscribe differ by exactly
    // 1 at this step before the final multiply by 31.
    result = 31 * result + (if (needSubscribe) 1 else 0)
    result = 31 * result + locale.hashCode()
    return result
  }

  @Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")
  class Data(val updateSubscriptions_v3: UpdateAlteRiaBirthdateMutation.UpdateSubscriptions_v3?,
             val updateBirthdate: UpdateAlteRiaBirthdateMutation.UpdateBirthdate) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // A missing subscription result is written as a null object at index 0.
          writer.writeObject(FIELDS[0], updateSubscriptions_v3?.marshaller())
          writer.writeObject(FIELDS[1], updateBirthdate.marshaller())
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (updateSubscriptions_v3 != other.updateSubscriptions_v3) return false
      if (updateBirthdate != other.updateBirthdate) return false
      return true
    }

    override fun hashCode(): Int {
      var result = updateSubscriptions_v3?.hashCode() ?: 0
      result = 31 * result + updateBirthdate.hashCode()
      return result
    }

    override fun toString(): String {
      return "Data(updateSubscriptions_v3=$updateSubscriptions_v3, updateBirthdate=$updateBirthdate)"
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("updateSubscriptions_v3", "updateSubscriptions_v3",
              mapOf<String, Any>("subscriptions" to listOf(mapOf("kind" to "Variable",
              "variableName" to "subscription")), "locale" to mapOf("kind" to "Variable",
              "variableName" to "locale")),
              true, listOf(ResponseField.Condition.booleanCondition("needSubscribe", false))),
              ResponseField.forObject("updateBirthdate", "updateBirthdate",
              mapOf<String, Any>("birthdate" to mapOf("kind" to "Variable",
              "variableName" to "birthdate")), false, null)
      )

      fun parse(reader: ResponseReader): UpdateAlteRiaBirthdateMutation.Data {
        val field0 = reader.readObject<UpdateAlteRiaBirthdateMutation.UpdateSubscriptions_v3>(FIELDS[0]) { reader -> UpdateAlteRiaBirthdateMutation.UpdateSubscriptions_v3.parse(reader) }
        // The !! throws a NullPointerException if the response lacks updateBirthdate, since that
        // field is declared non-optional.
        val field1 = reader.readObject<UpdateAlteRiaBirthdateMutation.UpdateBirthdate>(FIELDS[1]) { reader ->
          UpdateAlteRiaBirthdateMutation.UpdateBirthdate.parse(reader)
        }!!
        return UpdateAlteRiaBirthdateMutation.Data(field0, field1)
      }
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")
  class UpdateSubscriptions_v3(val __typename: String = "SubscriberMutationResult_v3") {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateSubscriptions_v3) return false
      if (__typename != other.__typename) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      return result
    }

    override fun toString(): String {
      return "UpdateSubscriptions_v3(__typename=$__typename)"
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun parse(reader: ResponseReader): UpdateAlteRiaBirthdateMutation.UpdateSubscriptions_v3 {
        // A missing __typename raises a NullPointerException here, matching the non-optional
        // declaration in FIELDS.
        val field0 = reader.readString(FIELDS[0])!!
        return UpdateAlteRiaBirthdateMutation.UpdateSubscriptions_v3(field0)
      }
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")
  class UpdateBirthdate(val __typename: String, val birthdate: String?) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeString(FIELDS[1], birthdate)
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateBirthdate) return false
      if (__typename != other.__typename) return false
      if (birthdate != other.birthdate) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (birthdate?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "UpdateBirthdate(__typename=$__typename, birthdate=$birthdate)"
    }

    companion object {
      /**
       * The second entry's response name "birthdate" differs from the schema field "birthDate",
       * matching the alias birthdate: birthDate in the query, so the reader looks it up under the
       * lowercase name.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("birthdate", "birthDate", null, true, null)
      )

      fun parse(reader: ResponseReader): UpdateAlteRiaBirthdateMutation.UpdateBirthdate {
        val field0 = reader.readString(FIELDS[0])!!
        val field1 = reader.readString(FIELDS[1])
        return UpdateAlteRiaBirthdateMutation.UpdateBirthdate(field0, field1)
      }
    }
  }

  companion object {
    private const val OPERATION_ID: String = "542600d71ec5f4ec93cf528804d2fa241ca3f57051502b0b456f04956278def3"

    /**
     * Minified once when the companion is initialised, and the $ signs are escaped so Kotlin does
     * not treat them as string templates. The declared types SubscriptionRequest_v2 and Locale
     * must accept what VariablesMarshaller writes.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation UpdateAlteRiaBirthdate(\$" +
        "birthdate: String!, \$subscription: SubscriptionRequest_v2!, \$needSubscribe: Boolean!, \$" +
        "locale: Locale!) {\n  updateSubscriptions_v3(subscriptions: [\$subscription], locale: " +
        "\$locale) @include(if: \$needSubscribe) {\n    __typename\n  }\n  updateBirthdate(" +
        "birthdate: \$birthdate) {\n    __typename\n    birthdate: birthDate\n  }\n}")

    /**
     * The returned name matches the operation name declared in QUERY_DOCUMENT.
     */
    private val OPERATION: OperationName = object : OperationName {
      override fun name(): String = "UpdateAlteRiaBirthdate"

    }
  }

  /**
   * Writes the variables under the names the query declares: subscription as a nested object
   * through its own marshaller and locale as its rawValue string.
   */
  private class VariablesMarshaller(private val mutation: UpdateAlteRiaBirthdateMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("birthdate", mutation.birthdate)
      writer.writeObject("subscription", mutation.subscription.marshaller())
      writer.writeBoolean("needSubscribe", mutation.needSubscribe)
      writer.writeString("locale", mutation.locale.rawValue)
    }
  }
}
