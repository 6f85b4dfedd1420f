/*
 * Wraps a GraphQL mutation that submits a CustomerRequest input and reads back one nullable string
 * from createCustomerRequest. The mutation instance holds the request; variables() exposes it
 * through variablesWrapper, whose valueMap and marshaller both read that same property.
 * RequestAccountDeletionVariablesMarshaller writes it as the "request" input object, and
 * RequestAccountDeletionResponseMapper parses the reply through Data.map. Because the class is a
 * data class, two mutations with equal requests compare equal.
 */
package queries

import okio.ByteString
import type.CustomerRequest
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
 * Create account deletion requests
 */
data class RequestAccountDeletionMutation(
  val request: CustomerRequest
) : BaseMutation<RequestAccountDeletionMutation.Data, RequestAccountDeletionMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The same wrapper object is returned on every call; it builds its map from this instance's
   * request each time valueMap() runs.
   */
  override fun variables(): Operation.Variables = variablesWrapper

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      RequestAccountDeletionResponseMapper()

  @Transient

  private val variablesWrapper: Operation.Variables = object : Operation.Variables() {
    // A LinkedHashMap keeps insertion order; with the single key "request", the map holds just
    // that entry.
    override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
      this["request"] = request
    }

    // The outer mutation, not the wrapper, is passed in so the marshaller can read request
    // directly.
    override fun marshaller(): InputFieldMarshaller = RequestAccountDeletionVariablesMarshaller(
        this@RequestAccountDeletionMutation)
  }


  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val createCustomerRequest: String?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], createCustomerRequest)
      }
    }

    companion object {
      /**
       * The arguments map ties the request argument of createCustomerRequest to the $request
       * variable by name, so both the key and variableName must match the document.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("createCustomerRequest", "createCustomerRequest",
              mapOf("request" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "request"
              )), true, null)
          )

      fun map(reader: ResponseReader): Data {
        // The field is optional (true in FIELDS), so there is no !! and a null from the server
        // becomes Data(null).
        val createCustomerRequest = reader.readString(FIELDS[0])
        return Data(createCustomerRequest)
      }
    }
  }
  class RequestAccountDeletionVariablesMarshaller(
    private val mutation: RequestAccountDeletionMutation
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // The nested input is serialized by CustomerRequest's own marshaller under the key
      // "request", which matches the $request variable in QUERY_DOCUMENT.
      writer.writeObject("request", mutation.request.marshaller())
    }
  }


  class RequestAccountDeletionResponseMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.map(responseReader)
  }

  companion object {
    const val OPERATION_ID: String =
        "d069f9851b29a6b3f7e3437533ee58dd94c5315ed7f0b8e9eb91dccd22409d50"


    /**
     * ${'$'} places a literal dollar sign in the string, so Kotlin does not read $request as
     * string interpolation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
          |mutation RequestAccountDeletion(${'$'}request: CustomerRequest!) {
          |  createCustomerRequest(request: ${'$'}request)
          |}""".trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RequestAccountDeletion"
    }
  }
}
