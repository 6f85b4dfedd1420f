/*
 * Defines a GraphQL query that fetches the visitor configuration for one locale, which is its only
 * variable. The variables object sends the locale, and the request body is built by Apollo's
 * composer from this operation's document, id and variables. Responses are parsed top-down:
 * Data.map reads the nested object and hands it to VisitorConfiguration.map. Each class reads and
 * writes its fields by index into its own RESPONSE_FIELDS array, and its marshaller writes them
 * back in that same order. Equality and hashing depend only on locale.
 */
package queries

import okio.ByteString
import type.GraphQLSourceType
import type.Locale2
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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

class GetVisitorConfigQuery(val locale: Locale2) : BaseQuery<GetVisitorConfigQuery.Data, GetVisitorConfigQuery.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
			override fun marshal(writer: InputFieldWriter) {
				// The request sends the locale's rawValue string, while valueMap below keeps the
				// Locale2 object itself.
				writer.writeString("locale", this@GetVisitorConfigQuery.locale.rawValue)
			}
		}

		override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
			this["locale"] = this@GetVisitorConfigQuery.locale
		}
	}

	/**
	 * The same fixed id is returned for every locale, because the locale travels as a variable and
	 * not in the document.
	 */
	override fun operationId() = "e8ba3713020649990185ac5fcd59d1175c7443a02ae98356fd20f51dd4453be9"

	override fun queryDocument() = QUERY_DOCUMENT

	/**
	 * No wrapping takes place, so the operation's data type and its result type are the same Data.
	 */
	override fun wrapData(data: Data?) = data

	override fun name() = OPERATION_NAME

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
		override fun map(responseReader: ResponseReader) = Data.map(responseReader)
	}

	/**
	 * All three flags are passed through unchanged, so the composer decides whether the query text
	 * or only the id goes into the body.
	 */
	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * Two queries with equal locales are equal and share a hash code, which matches hashCode
	 * below.
	 */
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is GetVisitorConfigQuery) return false
		return locale == other.locale
	}

	override fun hashCode() = locale.hashCode()

	override fun toString() = "GetVisitorConfigQuery(locale=$locale)"

	override fun variables(): Operation.Variables = variables

	/**
	 * All five properties are non-null, matching the false optional flag on each entry in
	 * RESPONSE_FIELDS.
	 */
	data class VisitorConfiguration(
			val __typename: String,
			val marketplace: Boolean,
			val alteRia: Boolean,
			val search: GraphQLSourceType,
			val crossDeviceHash: String
	) {
		fun marshaller() = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeBoolean(RESPONSE_FIELDS[1], marketplace)
				writer.writeBoolean(RESPONSE_FIELDS[2], this@VisitorConfiguration.alteRia)
				// search is declared with forEnum but is written as its rawValue string.
				writer.writeString(RESPONSE_FIELDS[3], search.rawValue)
				writer.writeString(RESPONSE_FIELDS[4], crossDeviceHash)
			}
		}

		companion object {
			/**
			 * Each !! throws a NullPointerException if the response lacks that field, so a partial
			 * object cannot be built.
			 */
			fun map(reader: ResponseReader): VisitorConfiguration = VisitorConfiguration(reader.readString(RESPONSE_FIELDS[0])!!, reader.readBoolean(RESPONSE_FIELDS[1])!!, reader.readBoolean(RESPONSE_FIELDS[2])!!, GraphQLSourceType.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!), reader.readString(RESPONSE_FIELDS[4])!!)

			/**
			 * Indexes 0–4 are shared with the marshaller and map, so reordering this array changes
			 * which value each slot holds. alteRia takes its argument from the query's locale
			 * variable.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forBoolean("marketplace", "marketplace", null, false, null),
					ResponseField.forBoolean("alteRia", "alteRia", mapOf("locale" to mapOf("kind" to "Variable", "variableName" to "locale")), false, null),
					ResponseField.forEnum("search", "search", null, false, null), ResponseField.forString("crossDeviceHash", "crossDeviceHash", null, false, null))
		}
	}

	/**
	 * visitorConfiguration is nullable, matching the true optional flag on its response field.
	 */
	data class Data(val visitorConfiguration: VisitorConfiguration?) : Operation.Data {
		override fun marshaller() = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				// A null configuration passes a null marshaller, so the object field is written as
				// null.
				writer.writeObject(RESPONSE_FIELDS[0], visitorConfiguration?.marshaller())
			}
		}

		companion object {
			/**
			 * The lambda parses the nested object's fields through VisitorConfiguration.map.
			 */
			fun map(reader: ResponseReader): Data = Data(reader.readObject(RESPONSE_FIELDS[0]) { VisitorConfiguration.map(it) })

			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("visitorConfiguration", "visitorConfiguration", null, true, null))
		}
	}

	companion object {
		/**
		 * The document gives $locale a default, but the variables always supply the constructor's
		 * locale.
		 */
		private val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
				"query GetVisitorConfig(\$locale: Locale! = de_DE) {\n" +
						"  visitorConfiguration {\n" +
						"    __typename\n" +
						"    marketplace\n" +
						"    alteRia(locale:\$locale)\n" +
						"    search\n" +
						"    crossDeviceHash\n" +
						"  }\n" +
						"}")

		/**
		 * This name matches the operation name declared in QUERY_DOCUMENT.
		 */
		private val OPERATION_NAME = object : OperationName {
			override fun name(): String = "GetVisitorConfig"
		}
	}
}
