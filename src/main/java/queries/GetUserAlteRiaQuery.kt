/*
 * Builds a GraphQL query with no variables that fetches the user's alteRia object, with its status
 * enum and optional code, and defines the types that parse and re-serialize the response. The
 * query class gives the client a fixed operation id, a minified document and empty variables. On a
 * response, GetUserAlteRiaResponseMapper starts at Data.map, which goes down through User.map into
 * AlteRia.map, reading fields by their positions in each FIELDS array. Each data class's
 * marshaller walks the same tree the other way, writing through the same FIELDS, so field names
 * and nullability are identical on both paths.
 */
package queries

import okio.ByteString
import type.ClubStatus
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * Get the user's home club with its status and code
 */
class GetUserAlteRiaQuery : BaseQuery<GetUserAlteRiaQuery.Data, GetUserAlteRiaQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The document declares no variables, so the library's shared empty variables object is
   * returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Both flags go unchanged to the library composer, which decides whether the operation id, the
   * document text or both are put into the body.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Response data needs no wrapping, so the parsed Data is returned as is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetUserAlteRiaResponseMapper()

  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val user: User
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // FIELDS[0] is the non-null user object; the user's own marshaller writes the fields
        // nested inside it.
        writer.writeObject(FIELDS[0], user.marshaller())
      }
    }

    companion object {
      /**
       * marshal and map address fields by index, so reordering this array changes which field each
       * slot reads or writes.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("user", "user", null, false, null)
          )

      /**
       * The !! turns a missing or null user into an exception, matching the non-null flag (false)
       * declared in FIELDS[0].
       */
      fun map(reader: ResponseReader): Data {
          val user = reader.readObject(FIELDS[0]) { userReader ->
            User.map(userReader)
          }!!
          return Data(user)
      }
    }
  }

  data class User(
    val __typename: String,
    val alteRia: AlteRia
  ) {
    /**
     * __typename is written first and alteRia second, matching FIELDS order; alteRia writes its
     * own fields through its marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        writer.writeObject(FIELDS[1], alteRia.marshaller())
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("alteRia", "alteRia", null, false, null)
          )

      fun map(reader: ResponseReader): User {
          // __typename and alteRia are non-optional, so a missing value throws here.
          val __typename = reader.readString(FIELDS[0])!!
          val alteRia = reader
              .readObject(FIELDS[1]) { alteRiaReader ->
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
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        // The enum is written as its rawValue string, the same form that AlteRia.map passes to
        // ClubStatus.fromRawValue, so a value written here and read back through map converts to
        // the same constant.
        writer.writeString(FIELDS[1], status.rawValue)
        // code may be null; FIELDS[2] is marked optional (true), so a null is written as is.
        writer.writeString(FIELDS[2], code)
      }
    }

    companion object {
      /**
       * status is declared as an enum field but is read and written as a string; code is the only
       * optional field.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forString("code", "code", null, true, null)
          )

      fun map(reader: ResponseReader): AlteRia {
          val __typename = reader.readString(FIELDS[0])!!
          // The raw string is required (!!) and only then converted; how an unrecognised value is
          // handled depends on ClubStatus.fromRawValue.
          val status = reader.readString(FIELDS[1])!!.let { ClubStatus.fromRawValue(it) }
          // No !! here, so an absent code yields null instead of throwing.
          val code = reader.readString(FIELDS[2])
          return AlteRia(__typename, status,
              code)
      }
    }
  }

  class GetUserAlteRiaResponseMapper : ResponseFieldMapper<Data> {
    /**
     * Entry point for the client: parsing always begins at the top-level Data and recurses
     * downward.
     */
    override fun map(responseReader: ResponseReader): Data = Data.map(responseReader)
  }

  companion object {
    /**
     * Fixed identifier returned by operationId() and handed to the composer along with this
     * document.
     */
    const val OPERATION_ID: String =
        "aba61b971ac2c9b99675dbda537730ea6e7f479342b704062be35a4755d6b9c2"


    /**
     * The field names here must match the FIELDS entries of Data, User and AlteRia.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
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

    /**
     * Matches the operation name declared inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUserAlteRia"
    }
  }
}
