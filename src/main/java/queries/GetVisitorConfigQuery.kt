package queries

import okio.ByteString
import type.GraphQLSourceType
import type.Locale2

class GetVisitorConfigQuery(val locale: Locale2) : p4.o_2<GetVisitorConfigQuery.Data, GetVisitorConfigQuery.Data, p4.m_2.c_2> {
	@Transient
	private val variables: p4.m_2.c_2 = object : p4.m_2.c_2() {
		override fun b(): r4.f_2 = object : r4.f_2 {
			override fun a(writer: r4.g_2) {
				// Only the raw string is written to the request, while c() holds the Locale2 value
				// itself.
				writer.e("locale", this@GetVisitorConfigQuery.locale.rawValue)
			}
		}

		override fun c(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
			this["locale"] = this@GetVisitorConfigQuery.locale
		}
	}

	override fun a() = "e8ba3713020649990185ac5fcd59d1175c7443a02ae98356fd20f51dd4453be9"

	override fun c() = QUERY_DOCUMENT

	override fun d(data: Data?) = data

	override fun name() = OPERATION_NAME

	override fun b(): r4.m_2<Data> = object : r4.m_2<Data> {
		override fun a(responseReader: r4.o_2) = Data.map(responseReader)
	}

	override fun e(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: p4.s_2): ByteString = r4.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * Equality uses locale alone, matching hashCode.
	 */
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is GetVisitorConfigQuery) return false
		return locale == other.locale
	}

	override fun hashCode() = locale.hashCode()

	override fun toString() = "GetVisitorConfigQuery(locale=$locale)"

	override fun f(): p4.m_2.c_2 = variables

	data class VisitorConfiguration(
			val __typename: String,
			val marketplace: Boolean,
			val alteRia: Boolean,
			val search: GraphQLSourceType,
			val crossDeviceHash: String
	) {
		fun marshaller() = object : r4.n_2 {
			override fun a(writer: r4.p_2) {
				writer.h(RESPONSE_FIELDS[0], __typename)
				writer.g(RESPONSE_FIELDS[1], marketplace)
				writer.g(RESPONSE_FIELDS[2], this@VisitorConfiguration.alteRia)
				writer.h(RESPONSE_FIELDS[3], search.rawValue)
				writer.h(RESPONSE_FIELDS[4], crossDeviceHash)
			}
		}

		companion object {
			/**
			 * Fields are read in RESPONSE_FIELDS order, and each `!!` throws if the server sends
			 * null for that field.
			 */
			fun map(reader: r4.o_2): VisitorConfiguration = VisitorConfiguration(reader.i(RESPONSE_FIELDS[0])!!, reader.g(RESPONSE_FIELDS[1])!!, reader.g(RESPONSE_FIELDS[2])!!, GraphQLSourceType.safeValueOf(reader.i(RESPONSE_FIELDS[3])!!), reader.i(RESPONSE_FIELDS[4])!!)

			/**
			 * Indexes 0–4 are shared with the marshaller and map, so reordering this array changes
			 * which value each slot holds. alteRia takes its argument from the query's locale
			 * variable.
			 */
			private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
					p4.q_2.i("__typename", "__typename", null, false, null),
					p4.q_2.a("marketplace", "marketplace", null, false, null),
					p4.q_2.a("alteRia", "alteRia", mapOf("locale" to mapOf("kind" to "Variable", "variableName" to "locale")), false, null),
					p4.q_2.d("search", "search", null, false, null), p4.q_2.i("crossDeviceHash", "crossDeviceHash", null, false, null))
		}
	}

	data class Data(val visitorConfiguration: VisitorConfiguration?) : p4.m_2.b_2 {
		override fun a() = object : r4.n_2 {
			override fun a(writer: r4.p_2) {
				writer.b(RESPONSE_FIELDS[0], visitorConfiguration?.marshaller())
			}
		}

		companion object {
			/**
			 * A null visitorConfiguration yields Data(null) rather than failing.
			 */
			fun map(reader: r4.o_2): Data = Data(reader.k(RESPONSE_FIELDS[0]) { VisitorConfiguration.map(it) })

			private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(p4.q_2.h("visitorConfiguration", "visitorConfiguration", null, true, null))
		}
	}

	companion object {
		/**
		 * The variables always write locale, so the de_DE default here is never used by this
		 * class.
		 */
		private val QUERY_DOCUMENT = r4.k_2.a(
				"query GetVisitorConfig(\$locale: Locale! = de_DE) {\n" +
						"  visitorConfiguration {\n" +
						"    __typename\n" +
						"    marketplace\n" +
						"    alteRia(locale:\$locale)\n" +
						"    search\n" +
						"    crossDeviceHash\n" +
						"  }\n" +
						"}")

		private val OPERATION_NAME = object : p4.n_2 {
			override fun name(): String = "GetVisitorConfig"
		}
	}
}
