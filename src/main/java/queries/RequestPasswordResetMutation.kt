package queries

import okio.ByteString
import type.CustomScalar
import type.Locale2

/**
 * Use this to request a password reset for the user with the given email.
 */
data class RequestPasswordResetMutation(
  val email: String,
  val locale: Locale2
) : p4.l_2<RequestPasswordResetMutation.Data, RequestPasswordResetMutation.Data, p4.m_2.c_2> {
  override fun a(): String = OPERATION_ID

  override fun c(): String = QUERY_DOCUMENT

  override fun f(): p4.m_2.c_2 = variablesWrapper

  override fun name(): p4.n_2 = OPERATION_NAME

  override fun e(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: p4.s_2): ByteString = r4.h_2.a(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun d(data: Data?): Data? = data

  override fun b(): r4.m_2<Data> = RequestPasswordResetResponseMapper()

  @Transient

  private val variablesWrapper: p4.m_2.c_2 = object : p4.m_2.c_2() {
    // Keys must match $email and $locale in QUERY_DOCUMENT. The map keeps locale as the enum,
    // while the marshaller sends its rawValue.
    override fun c(): Map<String, Any> = mapOf("email" to email,
      "locale" to locale)

    override fun b(): r4.f_2 = RequestPasswordResetVariablesMarshaller(this@RequestPasswordResetMutation)
  }


  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val requestPasswordReset_v2: Any?
  ) : p4.m_2.b_2 {
    override fun a(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        // requestPasswordReset_v2 is typed Any? because its field is declared with
        // CustomScalar.VOID. It is written through that scalar-typed entry of FIELDS.
        writer.c(FIELDS[0] as p4.q_2.d_2, requestPasswordReset_v2)
      }
    }


    companion object {
      /**
       * Both arguments bind to variables of the same name, and true marks the result optional.
       */
      private val FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.b("requestPasswordReset_v2", "requestPasswordReset_v2",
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
  ) : r4.f_2 {
    override fun a(writer: r4.g_2) {
      writer.e("email", mutation.email)
      // locale is sent as its raw string, not as the enum object.
      writer.e("locale", mutation.locale.rawValue)
    }
  }


  class RequestPasswordResetResponseMapper : r4.m_2<Data> {
    // The reader itself becomes the field value of the result.
    override fun a(responseReader: r4.o_2): Data = Data(responseReader)
  }

  companion object {
    const val OPERATION_ID: String =
        "9407c042c8b7e028a33d53b6c99b40841e63ba0f56c95b10f05ab1e9593d9c71"


    /**
     * The _v2 name is used as both response and field name, which is why the Data property carries
     * it as well.
     */
    val QUERY_DOCUMENT: String = r4.k_2.a(
        """
          |mutation RequestPasswordReset(${'$'}email: String!, ${'$'}locale: Locale!) {
          |  requestPasswordReset_v2(email: ${'$'}email, locale: ${'$'}locale)
          |}""".trimMargin())

    val OPERATION_NAME: p4.n_2 = object : p4.n_2 {
      override fun name(): String = "RequestPasswordReset"
    }
  }


}
