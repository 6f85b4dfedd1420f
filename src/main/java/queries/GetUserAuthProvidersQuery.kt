/*
 * Defines a GraphQL query without variables that fetches a user's __typename and list of
 * authentication providers, and maps the JSON response into typed objects. The request side is
 * fixed: a minified document, a constant operation id and the empty variables go through
 * OperationRequestBodyComposer. On the response side, responseFieldMapper calls
 * GetUserAuthProvidersData.map. That method requires a non-null user object and hands it to
 * User2.map, which converts each provider string into an ExistentAssociation value. Both data
 * classes also have marshallers that write the same fields back out, in the order they are read.
 */
package queries

import okio.ByteString
import type.ExistentAssociation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters

class GetUserAuthProvidersQuery :
    BaseQuery<GetUserAuthProvidersQuery.GetUserAuthProvidersData, GetUserAuthProvidersQuery.GetUserAuthProvidersData, Operation.Variables> {

  override fun operationId(): String = "d637167944eaf2b95ec5fb1073f4b19a7ac90a0465f540e211115d90aa87e3ff"

  /**
   * Returns the minified query text that the companion builds once.
   */
  override fun queryDocument(): String = query

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  // This query takes no variables.
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<GetUserAuthProvidersData> = ResponseFieldMapper.invoke { responseReader ->
    GetUserAuthProvidersData.map(responseReader)
  }

  // The parsed data is handed back as it is.
  override fun wrapData(data: GetUserAuthProvidersData?): GetUserAuthProvidersData? = data

  override fun name(): OperationName = operationName

  class User2(
    val typename: String,
    val authenticationProviders: List<ExistentAssociation>
  ) {
    /**
     * Each provider is written back as its rawValue string, in the same order as the list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      writer.writeList(RESPONSE_FIELDS[1], authenticationProviders) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it.rawValue) }}
    }

    /**
     * The provider lists are compared element by element, so the same values in a different order
     * are not equal.
     */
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
      result = result * 31 + authenticationProviders.hashCode()
      return result
    }

    override fun toString(): String =
        "User(__typename=$typename, authenticationProviders=$authenticationProviders)"

    companion object {
      /**
       * Both fields are declared non-nullable, and the map method below enforces this with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("authenticationProviders", "authenticationProviders",
              null, false, null)
      )

      fun map(reader: ResponseReader): User2 {
        val typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list item's string is passed to ExistentAssociation.safeValueOf. The first !!
        // throws if the list itself is null, and the second throws for any item that comes back
        // null.
        val authenticationProviders = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
          ExistentAssociation.safeValueOf(listItemReader.readString())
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
  ) : Operation.Data {
    /**
     * user is non-nullable, so its marshaller is always written.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("user", "user", null, false, null)
      )

      /**
       * The !! throws a NullPointerException if the response has no user object, matching the
       * non-nullable field declared above.
       */
      fun map(reader: ResponseReader): GetUserAuthProvidersData = GetUserAuthProvidersData(
          user = reader.readObject(RESPONSE_FIELDS[0]) {
            User2.map(it)
          }!!
      )
    }
  }

  companion object {
    /**
     * trimMargin removes the "|" margins before minify compacts the query text.
     */
    private val query: String = QueryDocumentMinifier.minify("""
    |query GetUserAuthProviders {
    |  user {
    |    __typename
    |    authenticationProviders
    |  }
    |}
    """.trimMargin())

    /**
     * This is the name that name() reports for this query.
     */
    private val operationName: OperationName = object : OperationName {
      override fun name(): String = "GetUserAuthProviders"
    }
  }
}
