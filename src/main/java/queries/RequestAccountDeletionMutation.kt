package queries

import okio.ByteString
import type.CustomerRequest

/**
 * Create account deletion requests
 */
data class RequestAccountDeletionMutation(
  val request: CustomerRequest
) : p4.l_2<RequestAccountDeletionMutation.Data, RequestAccountDeletionMutation.Data, p4.m_2.c_2> {
  override fun a(): String = OPERATION_ID

  override fun c(): String = QUERY_DOCUMENT

  override fun f(): p4.m_2.c_2 = variablesWrapper

  override fun name(): p4.n_2 = OPERATION_NAME

  override fun e(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: p4.s_2): ByteString = r4.h_2.a(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun d(data: Data?): Data? = data

  override fun b(): r4.m_2<Data> =
      RequestAccountDeletionResponseMapper()

  /**
   * Marks the backing field transient, so Java serialization skips this wrapper. It is built from
   * request, the only constructor value.
   */
  @Transient

  private val variablesWrapper: p4.m_2.c_2 = object : p4.m_2.c_2() {
    // The key must match the $request variable in QUERY_DOCUMENT. The map holds the
    // CustomerRequest object itself; the marshaller from b() writes its marshaller() output
    // instead.
    override fun c(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
      this["request"] = request
    }

    override fun b(): r4.f_2 = RequestAccountDeletionVariablesMarshaller(
        this@RequestAccountDeletionMutation)
  }


  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val createCustomerRequest: String?
  ) : p4.m_2.b_2 {
    override fun a(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        writer.h(FIELDS[0], createCustomerRequest)
      }
    }

    companion object {
      /**
       * Binds the field's request argument to the $request variable. true marks the field
       * optional, matching String? in Data.
       */
      private val FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.i("createCustomerRequest", "createCustomerRequest",
              mapOf("request" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "request"
              )), true, null)
          )

      fun map(reader: r4.o_2): Data {
        // No !! here: an absent or null result stays null.
        val createCustomerRequest = reader.i(FIELDS[0])
        return Data(createCustomerRequest)
      }
    }
  }
  class RequestAccountDeletionVariablesMarshaller(
    private val mutation: RequestAccountDeletionMutation
  ) : r4.f_2 {
    override fun a(writer: r4.g_2) {
      writer.b("request", mutation.request.marshaller())
    }
  }


  class RequestAccountDeletionResponseMapper : r4.m_2<Data> {
    override fun a(responseReader: r4.o_2): Data = Data.map(responseReader)
  }

  companion object {
    const val OPERATION_ID: String =
        "d069f9851b29a6b3f7e3437533ee58dd94c5315ed7f0b8e9eb91dccd22409d50"


    val QUERY_DOCUMENT: String = r4.k_2.a(
        """
          |mutation RequestAccountDeletion(${'$'}request: CustomerRequest!) {
          |  createCustomerRequest(request: ${'$'}request)
          |}""".trimMargin())

    val OPERATION_NAME: p4.n_2 = object : p4.n_2 {
      override fun name(): String = "RequestAccountDeletion"
    }
  }
}
