package queries

import okio.ByteString
import type.ExistentAssociation

class GetUserAuthProvidersQuery :
    p4.o_2<GetUserAuthProvidersQuery.GetUserAuthProvidersData, GetUserAuthProvidersQuery.GetUserAuthProvidersData, p4.m_2.c_2> {

  override fun a(): String = "d637167944eaf2b95ec5fb1073f4b19a7ac90a0465f540e211115d90aa87e3ff"

  override fun c(): String = query

  override fun e(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: p4.s_2
  ): ByteString = r4.h_2.a(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  // This query takes no variables.
  override fun f(): p4.m_2.c_2 = p4.m_2.b_5

  override fun b(): r4.m_2<GetUserAuthProvidersData> = r4.m_2.invoke { responseReader ->
    GetUserAuthProvidersData.map(responseReader)
  }

  // The parsed data is handed back as it is.
  override fun d(data: GetUserAuthProvidersData?): GetUserAuthProvidersData? = data

  override fun name(): p4.n_2 = operationName

  class User2(
    val typename: String,
    val authenticationProviders: List<ExistentAssociation>
  ) {
    fun marshaller(): r4.n_2 = r4.n_2.invoke { writer ->
      writer.h(RESPONSE_FIELDS[0], typename)
      // Each enum is written as its rawValue. The safe call skips writing items when the list is
      // null.
      writer.d(RESPONSE_FIELDS[1], authenticationProviders) { value, listItemWriter ->
        value?.forEach { listItemWriter.a(it.rawValue) }}
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User2) return false
      val that = other
      if (typename != that.typename) return false
      if (authenticationProviders != that.authenticationProviders) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // The list hash depends on item order as well as the items, so the same providers in another
      // order hash differently.
      result = result * 31 + authenticationProviders.hashCode()
      return result
    }

    override fun toString(): String =
        "User(__typename=$typename, authenticationProviders=$authenticationProviders)"

    companion object {
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.i("__typename", "__typename", null, false, null),
          p4.q_2.g("authenticationProviders", "authenticationProviders",
              null, false, null)
      )

      fun map(reader: r4.o_2): User2 {
        val typename = reader.i(RESPONSE_FIELDS[0])!!
        // A null list, or any item for which safeValueOf returns null, ends in a
        // NullPointerException.
        val authenticationProviders = reader.j(RESPONSE_FIELDS[1]) { listItemReader ->
          ExistentAssociation.safeValueOf(listItemReader.a())
        }!!.map {
          it!!
        }
        return User2(
            typename = typename,
            authenticationProviders = authenticationProviders
        )
      }
    }
  }

  class GetUserAuthProvidersData(
    val user: User2
  ) : p4.m_2.b_2 {
    override fun a(): r4.n_2 = r4.n_2.invoke { writer ->
      writer.b(RESPONSE_FIELDS[0], user.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetUserAuthProvidersData) return false
      val that = other
      if (user != that.user) return false
      return true
    }

    override fun hashCode(): Int {
      var result = user.hashCode()
      return result
    }

    override fun toString(): String = "Data(user=$user)"

    companion object {
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.h("user", "user", null, false, null)
      )

      fun map(reader: r4.o_2): GetUserAuthProvidersData = GetUserAuthProvidersData(
          user = reader.k(RESPONSE_FIELDS[0]) {
            User2.map(it)
          }!!
      )
    }
  }

  companion object {
    private val query: String = r4.k_2.a("""
    |query GetUserAuthProviders {
    |  user {
    |    __typename
    |    authenticationProviders
    |  }
    |}
    """.trimMargin())

    private val operationName: p4.n_2 = object : p4.n_2 {
      // This must equal the operation name in the query document.
      override fun name(): String = "GetUserAuthProviders"
    }
  }
}
