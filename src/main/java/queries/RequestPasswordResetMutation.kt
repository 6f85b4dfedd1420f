/*
 * Wraps a GraphQL mutation that requests a password reset for an email and a Locale2 value; its
 * result is a nullable custom scalar typed as CustomScalar.VOID. Both variables are fixed at
 * construction. variablesWrapper exposes them as a map and, through
 * RequestPasswordResetVariablesMarshaller, as strings, with the locale sent as its rawValue. On a
 * response, RequestPasswordResetResponseMapper reads the single field directly through the public
 * Data.FIELDS rather than through a Data.map function, and Data.marshaller writes it back through
 * the same field definition.
 */
package queries

import okio.ByteString
import type.CustomScalar
import type.Locale2
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * Use this to request a password reset for the user with the given email.
 */
data class RequestPasswordResetMutation(
  val email: String,
  val locale: Locale2
) : BaseMutation<RequestPasswordResetMutation.Data, RequestPasswordResetMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variablesWrapper

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = RequestPasswordResetResponseMapper()

  @Transient

  private val variablesWrapper: Operation.Variables = object : Operation.Variables() {
    // The keys must match the $email and $locale variable names in QUERY_DOCUMENT; mapOf keeps
    // email before locale.
    override fun valueMap(): Map<String, Any> = mapOf("email" to email,
      "locale" to locale)

    override fun marshaller(): InputFieldMarshaller = RequestPasswordResetVariablesMarshaller(this@RequestPasswordResetMutation)
  }


  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val requestPasswordReset_v2: Any?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // writeCustom takes a CustomTypeField, and FIELDS[0] is built with forCustomType, so this
        // cast holds.
        writer.writeCustom(FIELDS[0] as ResponseField.CustomTypeField, requestPasswordReset_v2)
      }
    }


    companion object {
      /**
       * Left public, unlike the private FIELDS in the other operations, because the response
       * mapper outside Data reads FIELDS[0].
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forCustomType("requestPasswordReset_v2", "requestPasswordReset_v2",
              mapOf(
                  "email" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "email"
                  ),
                  "locale" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "locale"
                  )
              ), true, CustomScalar.VOID, null)
          )
    }
  }

  class RequestPasswordResetVariablesMarshaller(
    private val mutation: RequestPasswordResetMutation
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // Both values go out as plain strings; the locale is sent as its rawValue string rather than
      // as the enum object.
      writer.writeString("email", mutation.email)
      writer.writeString("locale", mutation.locale.rawValue)
    }
  }


  /**
   * There is no Data.map for this operation; the mapper builds Data itself from the one custom
   * field.
   */
  class RequestPasswordResetResponseMapper : ResponseFieldMapper<Data> {
    // The field is read as its custom scalar (Void), so the result holds the value the server sent.
    override fun map(responseReader: ResponseReader): Data =
        Data(responseReader.readCustomType<Any>(Data.FIELDS[0] as ResponseField.CustomTypeField))
  }

  companion object {
    const val OPERATION_ID: String =
        "9407c042c8b7e028a33d53b6c99b40841e63ba0f56c95b10f05ab1e9593d9c71"


    /**
     * The document declares $locale as Locale!, while the Kotlin side holds a Locale2; the
     * marshaller connects the two by sending rawValue.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
          |mutation RequestPasswordReset(${'$'}email: String!, ${'$'}locale: Locale!) {
          |  requestPasswordReset_v2(email: ${'$'}email, locale: ${'$'}locale)
          |}""".trimMargin())

    /**
     * Matches the operation name declared inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RequestPasswordReset"
    }
  }


}
