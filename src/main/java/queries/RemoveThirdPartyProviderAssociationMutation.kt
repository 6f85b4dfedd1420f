/*
 * Builds and parses a GraphQL mutation that removes one third-party provider association, with the
 * provider as its only variable. The operation gives the library a fixed id, a minified document
 * and a variables object, and OperationRequestBodyComposer turns them into the request body. The
 * reply goes through responseFieldMapper into Data, which holds one nullable string. Data's
 * marshaller writes that string back using the same field definition. Two instances are equal, and
 * hash alike, exactly when their provider values are equal.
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
import type.SocialProvider

class RemoveThirdPartyProviderAssociationMutation(
  val provider: SocialProvider
) : BaseMutation<RemoveThirdPartyProviderAssociationMutation.Data,
    RemoveThirdPartyProviderAssociationMutation.Data, Operation.Variables> {
  /**
   * Excluded from Java serialization; VariablesImpl is an inner class with no fields of its own
   * and reads provider from this instance each time it is asked.
   */
  @Transient
  private val variables: Operation.Variables = VariablesImpl()

  /**
   * Returns the same fixed identifier for every instance; the provider value has no effect on it.
   */
  override fun operationId(): String {
    return "a70d5d2204bf3d8a6e97d4037bb33a5d4027091b72601c3608b5cdb52db5baae"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.fromResponse(it)
  }

  /**
   * Delegates wholly to the library composer, which takes the id, document and variables from this
   * object; the two flags and the adapters are passed through unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveThirdPartyProviderAssociationMutation) return false
    if (provider != other.provider) return false
    return true
  }

  override fun hashCode(): Int = provider.hashCode()

  override fun toString(): String = "RemoveThirdPartyProviderAssociationMutation(provider=$provider)"

  data class Data(
    val removeThirdPartyProviderAssociation: String?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], removeThirdPartyProviderAssociation)
    }

    companion object {
      /**
       * One optional string field whose provider argument is bound to the provider variable;
       * marshaller and fromResponse both use index 0, so reading and writing go through the same
       * definition.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("removeThirdPartyProviderAssociation", "removeThirdPartyProviderAssociation", mapOf<String,
          Any>("provider" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "provider"
              )), true, null)
          )

      /**
       * The field is declared optional, so a null value in the reply yields Data with a null
       * string rather than an error.
       */
      fun fromResponse(reader: ResponseReader): Data {
        val removeThirdPartyProviderAssociation = reader.readString(RESPONSE_FIELDS[0])
        return Data(removeThirdPartyProviderAssociation = removeThirdPartyProviderAssociation)
      }
    }
  }

  companion object {
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation RemoveThirdPartyProviderAssociation(${'$'}provider: ThirdPartyProvider!)" +
        " {\n" +
        "  removeThirdPartyProviderAssociation(provider: ${'$'}provider)\n" +
        "}"
    )

    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "RemoveThirdPartyProviderAssociation"
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  /**
   * Because the class is inner, both methods see the enclosing mutation's provider; the marshaller
   * sends the enum's rawValue string, while valueMap exposes the enum object itself.
   */
  private inner class VariablesImpl : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("provider", provider.rawValue)
      }
    }

    override fun valueMap(): Map<String, Any?> {
      return mutableMapOf(
        "provider" to provider,
      )
    }
  }

}
