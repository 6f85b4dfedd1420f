package queries

import okio.ByteString
import type.ClubStatus

/**
 * Get the user's home club with its status and code
 */
class GetUserAlteRiaQuery : p4.o_2<GetUserAlteRiaQuery.Data, GetUserAlteRiaQuery.Data, p4.m_2.c_2> {
  override fun a(): String = OPERATION_ID

  override fun c(): String = QUERY_DOCUMENT

  /**
   * The query document declares no variables, so no per-instance wrapper is built.
   */
  override fun f(): p4.m_2.c_2 = p4.m_2.b_5

  override fun name(): p4.n_2 = OPERATION_NAME

  override fun e(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: p4.s_2): ByteString = r4.h_2.a(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun d(data: Data?): Data? = data

  override fun b(): r4.m_2<Data> = GetUserAlteRiaResponseMapper()

  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val user: User
  ) : p4.m_2.b_2 {
    override fun a(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        writer.b(FIELDS[0], user.marshaller())
      }
    }

    companion object {
      private val FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.h("user", "user", null, false, null)
          )

      fun map(reader: r4.o_2): Data {
          // user is declared non-optional (false), so !! throws if the response lacks it rather
          // than building a partial Data.
          val user = reader.k(FIELDS[0]) { userReader ->
            User.map(userReader)
          }!!
          return Data(user)
      }
    }
  }

  /**
   * Each class mirrors one level of the selection set in QUERY_DOCUMENT. FIELDS is indexed by
   * position, so its order must match both marshaller() and map().
   */
  data class User(
    val __typename: String,
    val alteRia: AlteRia
  ) {
    fun marshaller(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        writer.h(FIELDS[0], __typename)
        writer.b(FIELDS[1], alteRia.marshaller())
      }
    }

    companion object {
      private val FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.i("__typename", "__typename", null, false, null),
          p4.q_2.h("alteRia", "alteRia", null, false, null)
          )

      fun map(reader: r4.o_2): User {
          // __typename and alteRia are non-optional, so a missing value throws here.
          val __typename = reader.i(FIELDS[0])!!
          val alteRia = reader
              .k(FIELDS[1]) { alteRiaReader ->
                AlteRia.map(alteRiaReader)
              }!!
          return User(__typename, alteRia)
      }
    }
  }

  data class AlteRia(
    val __typename: String,
    val status: ClubStatus,
    val code: String?
  ) {
    fun marshaller(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        writer.h(FIELDS[0], __typename)
        // status is written as its raw string, the same form map() reads and passes to
        // fromRawValue, so a round trip keeps the value.
        writer.h(FIELDS[1], status.rawValue)
        writer.h(FIELDS[2], code)
      }
    }

    companion object {
      private val FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.i("__typename", "__typename", null, false, null),
          p4.q_2.d("status", "status", null, false, null),
          p4.q_2.i("code", "code", null, true, null)
          )

      fun map(reader: r4.o_2): AlteRia {
          val __typename = reader.i(FIELDS[0])!!
          // A null status throws before conversion; a non-null string is handed to
          // ClubStatus.fromRawValue.
          val status = reader.i(FIELDS[1])!!.let { ClubStatus.fromRawValue(it) }
          // code is the only optional field here, so null passes through unchanged.
          val code = reader.i(FIELDS[2])
          return AlteRia(__typename, status,
              code)
      }
    }
  }

  class GetUserAlteRiaResponseMapper : r4.m_2<Data> {
    override fun a(responseReader: r4.o_2): Data = Data.map(responseReader)
  }

  companion object {
    const val OPERATION_ID: String =
        "aba61b971ac2c9b99675dbda537730ea6e7f479342b704062be35a4755d6b9c2"


    /**
     * The field names here must match the FIELDS entries of Data, User and AlteRia.
     */
    val QUERY_DOCUMENT: String = r4.k_2.a(
        """
          |query GetUserAlteRia {
          |  user {
          |    __typename
          |    alteRia {
          |      __typename
          |      status
          |      code
          |    }
          |  }
          |}""".trimMargin())

    val OPERATION_NAME: p4.n_2 = object : p4.n_2 {
      override fun name(): String = "GetUserAlteRia"
    }
  }
}
