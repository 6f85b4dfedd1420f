/*
 * Defines a GraphQL mutation that sends a list of SKUs to add to a wishlist, using the Apollo
 * runtime types. The class exposes a minified query document, its variables and a response mapper.
 * The Apollo client serializes the request through composeRequestBody and turns the reply into
 * Data through responseFieldMapper. Data holds an optional AddArticlesToWishlist object that
 * carries only its type name.
 */
package queries

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class AddArticlesToWishlistMutation(val skus: List<String>): BaseMutation<AddArticlesToWishlistMutation.Data, AddArticlesToWishlistMutation.Data, Operation.Variables> {
  override fun operationId(): String = operationId
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object:ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data  = Data.fromResponse(responseReader)
  }
  override fun queryDocument(): String = QUERY_DOCUMENT
  /**
   * Data serves as both the raw and the wrapped type, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }
  /**
   * The JVM field is transient, so Java serialization skips it. It is built once per instance and
   * reads skus from the enclosing object each time it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["skus"] = this@AddArticlesToWishlistMutation.skus
    }
    override fun marshaller(): InputFieldMarshaller {
      // Writes skus as a list of strings under the name "skus", which matches the $skus variable
      // in QUERY_DOCUMENT. An empty list is written as an empty array.
      val writer = InputFieldMarshaller { writer->
        writer.writeList("skus") { listItemWriter ->
          this@AddArticlesToWishlistMutation.skus.forEach {
            listItemWriter.writeString(it)
          }
        }
      }
      return writer
    }
  }
  override fun variables(): Operation.Variables = variables
  override fun name(): OperationName = OPERATION_NAME
  /**
   * Equality and hashCode depend only on skus, so two mutations with the same SKUs in the same
   * order are equal.
   */
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if (other !is AddArticlesToWishlistMutation) return false
    return this.skus == other.skus
  }
  override fun hashCode(): Int = skus.hashCode()
  override fun toString(): String = "AddArticlesToWishlistMutation(skus=$skus)"
  data class AddArticlesToWishlist(val __typename: String = "Wishlist") {
    fun createMarshaller(): ResponseFieldMarshaller {
      val marshaller = ResponseFieldMarshaller { writer->
        writer.writeString(RESPONSE_FIELDS[0], this@AddArticlesToWishlist.__typename)
      }
      return marshaller
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null))

      fun fromResponse(reader: ResponseReader): AddArticlesToWishlist {
        // The !! throws if the response lacks __typename, which the field definition marks as
        // non-nullable.
        val __typename = reader.readString(RESPONSE_FIELDS.get(0))!!
        return AddArticlesToWishlist(
          __typename = __typename
        )
      }
    }
  }

  data class Data(val addArticlesToWishlist: AddArticlesToWishlist?): Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      val marshaller = ResponseFieldMarshaller { writer->
        writer.writeObject(Data.RESPONSE_FIELDS[0], this@Data.addArticlesToWishlist?.createMarshaller())
      }
      return marshaller
    }
    companion object {
      /**
       * The arguments map binds the field's sku argument to the skus variable. The trailing true
       * marks the field as nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("addArticlesToWishlist",
          "addArticlesToWishlist",
          mapOf<String, Any?>("sku" to mutableMapOf<String, Any?>("kind" to "Variable",
          "variableName" to "skus")), true, null))

      fun fromResponse(reader: ResponseReader): Data {
        // The lambda builds the nested object from its own reader when the response contains one.
        val addArticlesToWishlist = reader.readObject<AddArticlesToWishlist>(RESPONSE_FIELDS.get(0)){
          AddArticlesToWishlist.fromResponse(it)
        }
        return Data(
          addArticlesToWishlist = addArticlesToWishlist
        )
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AddArticlesToWishlist"
    }

    const val operationId: String = "f1a79c5bc0725221b7784c83f81d7479345bb3d8a3a51cc558acb9ca9ef0ac9d"

    /**
     * The margin text is trimmed and minified once, when the companion is initialized. ${'$'}
     * yields a literal dollar sign for the GraphQL variable.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation AddArticlesToWishlist(${'$'}skus: [String!]!) {
        |  addArticlesToWishlist(sku: ${'$'}skus) {
        |    __typename
        |  }
        |}
        """.trimMargin())

  }

}
