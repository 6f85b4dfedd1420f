/*
 * Wraps the AssociateWithThirdPartyProvider GraphQL mutation: it sends a SocialProvider and a
 * token string and receives one nullable string. OperationRequestBodyComposer builds the request
 * from this instance's id, document, name and variables. DataMapper turns the response into Data
 * through Data.fromReader. Data.allFields is shared by reading and marshalling, so both use the
 * same response key. Two instances are equal when provider and token match.
 */
package queries

import okio.ByteString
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
import type.SocialProvider

class AssociateWithThirdPartyProviderMutation(

		val provider: SocialProvider,
		val token: String
) : BaseMutation<AssociateWithThirdPartyProviderMutation.Data, AssociateWithThirdPartyProviderMutation.Data, Operation.Variables>
{
	override fun operationId(): String
	{
		return OPERATION_ID
	}

	override fun queryDocument(): String
	{
		return QUERY_DOCUMENT
	}

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString
	{
		// Passes this instance to the library composer. The body is therefore built from this
		// operation's own id, document and variables, and the two flags choose what goes in it.
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

	override fun name() = OPERATION_NAME

	override fun variables(): Operation.Variables = mVariables

	/**
	 * Data is already the result type, so nothing is wrapped and a null stays null.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun toString(): String = "AssociateWithThirdPartyProviderMutation(provider=$provider, token=$token)"

	override fun equals(other: Any?): Boolean
	{
		if (this === other) return true
		if (other?.javaClass != javaClass) return false

		other as AssociateWithThirdPartyProviderMutation

		return (provider == other.provider && token == other.token)
	}

	override fun hashCode(): Int = provider.hashCode() * 31 + token.hashCode()

	/**
	 * associateWithThirdPartyProvider is null whenever the server returns null for the field,
	 * which the field's optional flag permits.
	 */
	class Data(val associateWithThirdPartyProvider: String?) : Operation.Data
	{
		override fun marshaller(): ResponseFieldMarshaller
		{
			return ResponseFieldMarshaller {
				// Writing through allFields[0] keeps the written key identical to the one
				// fromReader reads.
				it.writeString(allFields[0], associateWithThirdPartyProvider)
			}
		}

		override fun toString() = "Data(associateWithThirdPartyProvider=$associateWithThirdPartyProvider)"

		override fun equals(other: Any?): Boolean
		{
			if (this === other) return true
			if (other?.javaClass != javaClass) return false

			other as Data

			return associateWithThirdPartyProvider == other.associateWithThirdPartyProvider
		}

		override fun hashCode(): Int = associateWithThirdPartyProvider?.hashCode() ?: 0

		companion object DataCompanion
		{
			// The arguments map turns the GraphQL argument names into variable references, so
			// provider_token is fed from the variable named token. The true flag marks the field
			// optional, which lets readString return null without failing.
			val allFields: Array<ResponseField> = arrayOf(
					ResponseField.forString(
							"associateWithThirdPartyProvider",
							"associateWithThirdPartyProvider",
							mapOf(
									"provider" to mapOf(
											"kind" to "Variable",
											"variableName" to "provider"
									),
									"provider_token" to mapOf(
											"kind" to "Variable",
											"variableName" to "token"
									)
							),
							true,
							null
					)
			)

			fun fromReader(reader: ResponseReader): Data
			{
	            return Data(
						reader.readString(allFields[0])
	            )
			}
		}
	}

	companion object
	{
		const val OPERATION_ID = "c6f2b06d505d7c0f0d1cd43256c5553af90e7a0aef0abd1e132291f9301e9ecf"
		// Minified once when the companion loads, and trimIndent runs before minify. Each ${'$'}
		// inserts a literal dollar sign for a GraphQL variable inside the Kotlin raw string.
		val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
		  """
	        mutation AssociateWithThirdPartyProvider(${'$'}provider: ThirdPartyProvider!, ${'$'}token: String!) {
	          associateWithThirdPartyProvider(provider: ${'$'}provider, provider_token: ${'$'}token)
	        }
	     """.trimIndent()
		)
		val OPERATION_NAME = object: OperationName {
			override fun name(): String {
				return "AssociateWithThirdPartyProvider"
			}
		}
	}

	class DataMapper : ResponseFieldMapper<Data>
	{

		override fun map(responseReader: ResponseReader): Data {
			return Data.fromReader(responseReader)
		}
	}

	/**
	 * The anonymous object reads provider and token from this instance each time its methods run.
	 * marshaller writes provider as its rawValue string, while valueMap stores the SocialProvider
	 * object itself.
	 */
	@Transient
	private val mVariables = object : Operation.Variables() {

		override fun marshaller(): InputFieldMarshaller
		{
			return InputFieldMarshaller { writer ->
				writer.writeString("provider", provider.rawValue)
				writer.writeString("token", token)
			}
		}

		override fun valueMap(): MutableMap<String, Any>
		{
			val map: MutableMap<String, Any> = LinkedHashMap()
			map["provider"] = provider
			map["token"] = token
			return map
		}
	}
}
