package queries

import app.content.BaseArticle
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import type.ArticleImageFormat
import type.Locale2

/**
 * Carries the AddToWishlist mutation's three required arguments and an optional zip code, exposes
 * them as request variables, and turns the server's reply into a Data tree: Data.map reads the
 * root field, AddArticleToWishlist.map reads the article list, and Article2.map and Fragments.map
 * hand each entry to BaseArticle.map.
 */
class AddToWishlistMutation(
	private val sku: String,
	private val imagesFormat: ArticleImageFormat,
	private val locale: Locale2,
	private val zipCode: Input<String> = Input.absent()
) : BaseMutation<AddToWishlistMutation.Data, AddToWishlistMutation.Data, Operation.Variables> {

	/**
	 * The anonymous object reads the four constructor properties through its closure and keeps no
	 * state of its own, and the annotation keeps the field out of JVM field serialization.
	 */
	@Transient
	private val variables: Operation.Variables = object: Operation.Variables() {
		override fun marshaller() : InputFieldMarshaller {
			// Enums go out as their rawValue strings. zipCode is written only when its Input is
			// defined, so Input.absent() leaves the key out and the document's declared default
			// null applies, while a defined Input holding null writes an explicit null.
			return InputFieldMarshaller({ writer: InputFieldWriter ->
				writer.writeString("sku", sku)
				writer.writeString("imagesFormat", imagesFormat.rawValue)
				writer.writeString("locale", locale.rawValue)
				if (zipCode.defined) {
					writer.writeString("zipCode", zipCode.value)
				}
			})
		}

		// Unlike the marshaller, this map keeps the enum objects themselves rather than their raw
		// strings. The LinkedHashMap keeps insertion order sku, imagesFormat, locale, zipCode, and
		// zipCode follows the same omit-when-absent rule.
		override fun valueMap(): Map<String, Any?> {
			return LinkedHashMap<String, Any?>().apply {
				put("sku", sku)
				put("imagesFormat", imagesFormat)
				put("locale", locale)
				if (zipCode.defined) {
					put("zipCode", zipCode.value)
				}
			}
		}
	}

	/**
	 * Fixed identifier sent in place of or alongside the query text when composeRequestBody is
	 * asked to auto-persist queries.
	 */
	override fun operationId(): String = "8c3a3363174b082ba0fca495144e886859653912d04df20b0dccd21b8ad63244"

	/**
	 * The minified text is built once in the companion object and shared by every instance.
	 */
	override fun queryDocument(): String = QUERY_DOCUMENT

	/**
	 * Each call returns a new stateless mapper, and all of the parsing happens in the nested
	 * companion map functions, starting from Data.map.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return object: ResponseFieldMapper<Data> {
			override fun map(responseReader: ResponseReader): Data {
				return Data.map(responseReader)
			}
		}
	}

	/**
	 * Whether the body carries the document text, the persisted id, or both depends on the two
	 * flags, and custom scalars are encoded through the supplied adapters.
	 */
	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) : ByteString {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	/**
	 * Two mutations are equal when all four constructor values match, checked in declaration order
	 * and stopping at the first mismatch. The variables object is not compared because it is
	 * derived from those same values.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is AddToWishlistMutation) {
			return false
		}
		val otherObj: AddToWishlistMutation = other as AddToWishlistMutation
		if (!_equalsHelper(sku, otherObj.sku)) {
			return false
		}
		if (!_equalsHelper(imagesFormat, otherObj.imagesFormat)) {
			return false
		}
		if (!_equalsHelper(locale, otherObj.locale)) {
			return false
		}
		if (!_equalsHelper(zipCode, otherObj.zipCode)) {
			return false
		}
		return true
	}

	/**
	 * Get the variables for this operation
	 */
	override fun variables(): Operation.Variables {
		return variables
	}

	fun getImagesFormat(): ArticleImageFormat {
		return imagesFormat
	}

	fun getLocale(): Locale2 {
		return locale
	}

	/**
	 * h starts at 0, so the first multiply has no effect and the result is ((sku*31 + format)*31 +
	 * locale)*31 + zip. For example, hashes 1, 2, 3 and 4 give ((31+2)*31+3)*31+4 = 31810, and
	 * larger values wrap on Int overflow.
	 */
	override fun hashCode(): Int {
		var h = 0
		h *= 31
		h = h + sku.hashCode()
		h *= 31
		h = h + imagesFormat.hashCode()
		h *= 31
		h = h + locale.hashCode()
		h *= 31
		h = h + zipCode.hashCode()
		return h
	}

	fun getSku(): String {
		return sku
	}

	fun getZipCode(): Input<String> {
		return zipCode
	}

	/**
	 * Returns the parsed data unchanged, which is why both the data and the wrapped-data type
	 * parameters are Data.
	 */
	override fun wrapData(data: Data?): Data? = data

	/**
	 * The name object of this operation
	 */
	override fun name(): OperationName {
		return operationName
	}

	override fun toString(): String {
		return "AddToWishlistMutation(sku=" + sku + ", imagesFormat=" + imagesFormat + ", locale=" + locale + ", zipCode=" + zipCode + ")"
	}

	/**
	 * The parameters are non-null Any, so this is used only on the non-null properties. The
	 * identity check settles the common same-instance case before calling equals.
	 */
	private fun _equalsHelper(expected: Any, actual: Any): Boolean {
		return expected === actual || expected == actual
	}

	companion object {

		/**
		 * The mutation takes only sku. locale is passed down to articles, imagesFormat to the
		 * images field, and zipCode to the shop field inside the BaseArticle fragment. Every
		 * fragment spread used is defined in the same string, so the minified text can be sent on
		 * its own.
		 */
		private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation AddToWishlist(\$sku: String!, \$imagesFormat: ArticleImageFormat!, \$locale: Locale!, \$zipCode: String = null) {\n" +
				"  addArticleToWishlist(sku: \$sku) {\n" +
				"    __typename\n" +
				"    articles(locale: \$locale) {\n" +
				"      __typename\n" +
				"      ...BaseArticle\n" +
				"    }\n" +
				"  }\n" +
				"}\n" +
				"fragment BaseArticle on Article {\n" +
				"  __typename\n" +
				"  sku\n" +
				"  parentSku\n" +
				"  images(limit: 1, format: \$imagesFormat) {\n" +
				"    __typename\n" +
				"    path\n" +
				"  }\n" +
				"  name\n" +
				"  variantName\n" +
				"  labels {\n" +
				"    __typename\n" +
				"    type\n" +
				"    value\n" +
				"  }\n" +
				"  energyClass_v3 {\n" +
				"    __typename\n" +
				"    class\n" +
				"  }\n" +
				"  bestOffer {\n" +
				"    __typename\n" +
				"    blockedForB2B\n" +
				"    shop(zip: \$zipCode) {\n" +
				"      __typename\n" +
				"      name\n" +
				"    }\n" +
				"  }\n" +
				"  ...PricesFragment\n" +
				"  brand {\n" +
				"    __typename\n" +
				"    name\n" +
				"  }\n" +
				"  breadcrumbs {\n" +
				"    __typename\n" +
				"    ...ProductBreadcrumb\n" +
				"  }\n" +
				"  ...DeliveryFragment\n" +
				"  resources(type: MODEL_3D_WITH_TEXTURE) {\n" +
				"    __typename\n" +
				"    path\n" +
				"  }\n" +
				"  ratings {\n" +
				"    __typename\n" +
				"    count\n" +
				"    average\n" +
				"  }\n" +
				"  sponsored {\n" +
				"    __typename\n" +
				"    id\n" +
				"  }\n" +
				"  sellable\n" +
				"  materialType_v2\n" +
				"}\n" +
				"fragment PricesFragment on Article {\n" +
				"  __typename\n" +
				"  prices {\n" +
				"    __typename\n" +
				"    currency\n" +
				"    regular {\n" +
				"      __typename\n" +
				"      value\n" +
				"    }\n" +
				"    special {\n" +
				"      __typename\n" +
				"      value\n" +
				"      discount\n" +
				"    }\n" +
				"    rrp {\n" +
				"      __typename\n" +
				"      value\n" +
				"      discount\n" +
				"    }\n" +
				"    installment {\n" +
				"      __typename\n" +
				"      value\n" +
				"      rate\n" +
				"      months\n" +
				"    }\n" +
				"    tax {\n" +
				"      __typename\n" +
				"      ecoMobilier {\n" +
				"        __typename\n" +
				"        code\n" +
				"        codeDescription\n" +
				"        ecoCode\n" +
				"        amountWithoutVat\n" +
				"        amountWithVat\n" +
				"      }\n" +
				"    }\n" +
				"    measurement {\n" +
				"      __typename\n" +
				"      ...UnitPriceFragment\n" +
				"    }\n" +
				"  }\n" +
				"}\n" +
				"fragment DeliveryFragment on Article {\n" +
				"  __typename\n" +
				"  delivery_v2 {\n" +
				"    __typename\n" +
				"    type\n" +
				"    time {\n" +
				"      __typename\n" +
				"      ...ArticleDeliveryTime\n" +
				"    }\n" +
				"    flags {\n" +
				"      __typename\n" +
				"      fastDelivery\n" +
				"      deliveryToCurb\n" +
				"      lowWarehouseQuantity\n" +
				"    }\n" +
				"    availability {\n" +
				"      __typename\n" +
				"      possibleDeliveryDateMin\n" +
				"      possibleDeliveryDateMax\n" +
				"      possibleShippingTime {\n" +
				"        __typename\n" +
				"        ...ArticleDeliveryTime\n" +
				"      }\n" +
				"      totalWarehouseQuantity\n" +
				"    }\n" +
				"    shippingMethod\n" +
				"  }\n" +
				"}\n" +
				"fragment ProductBreadcrumb on ArticleBreadcrumb {\n" +
				"  __typename\n" +
				"  id\n" +
				"  name\n" +
				"}\n" +
				"fragment UnitPriceFragment on ArticleUnitPricingMeasure {\n" +
				"  __typename\n" +
				"  unit\n" +
				"  quantity\n" +
				"  value\n" +
				"}\n" +
				"fragment ArticleDeliveryTime on ArticleDeliveryTime {\n" +
				"  __typename\n" +
				"  numberOfDays\n" +
				"  unit\n" +
				"  period\n" +
				"}")

		/**
		 * This must match the operation name declared in QUERY_DOCUMENT.
		 */
		private val operationName: OperationName = object: OperationName {
			override fun name(): String {
				return "AddToWishlist"
			}
		}
	}

	/**
	 * Payload of the addArticleToWishlist field. It holds the non-null __typename and the list of
	 * articles the server returns after the add.
	 */
	class AddArticleToWishlist (
		private val typename: String,
		private val articles: List<Article2>
	) {

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is AddArticleToWishlist) {
				return false
			}
			val otherObj: AddArticleToWishlist = other as AddArticleToWishlist
			if (!_equalsHelper(typename, otherObj.typename)) {
				return false
			}
			if (!_equalsHelper(articles, otherObj.articles)) {
				return false
			}
			return true
		}

		override fun hashCode(): Int {
			var h = 0
			h *= 31
			h = h + typename.hashCode()
			h *= 31
			h = h + articles.hashCode()
			return h
		}

		override fun toString(): String {
			return "AddArticleToWishlist(__typename=" + typename + ", articles=" + articles + ")"
		}

		fun getTypename(): String {
			return typename
		}

		fun getArticles(): List<Article2> {
			return articles
		}

		/**
		 * Writes the fields in FIELDS order. A null list writes no items, and each article is
		 * written through its own marshaller.
		 */
		fun marshaller(): ResponseFieldMarshaller  {
			return ResponseFieldMarshaller({ writer: ResponseWriter ->
				writer.writeString(getFields()[0], getTypename())
				writer.writeList(getFields()[1], getArticles(), { list: List<Article2>?, listItemWriter: ResponseWriter.ListItemWriter ->
					list?.forEach { listItemWriter.writeObject(it.marshaller())
					}
				})
			})
		}

		private fun _equalsHelper(expected: Any, actual: Any): Boolean {
			return expected === actual || expected == actual
		}

		companion object {

			/**
			 * Both fields are declared non-optional. The locale argument is bound by name to the
			 * operation variable, so the reader and the cache key resolve it from the variables of
			 * the running mutation.
			 */
			private val FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),

				ResponseField.forList("articles", "articles",
					mapOf("locale" to mapOf("kind" to "Variable", "variableName" to "locale")), false, null))

			private fun getFields(): Array<ResponseField> {
				return FIELDS
			}

			/**
			 * Each !! throws NullPointerException if the __typename, the list or any single list
			 * item comes back null, so one missing article fails the whole parse rather than being
			 * skipped.
			 */
			fun map(reader: ResponseReader): AddArticleToWishlist {
				val typename = reader.readString(FIELDS[0])!!
				val articles = reader.readList<Article2>(FIELDS[1], { listItemReader: ResponseReader.ListItemReader ->
					listItemReader.readObject<Article2>({ reader: ResponseReader ->
						Article2.map(reader)
					})
				})!!.map { it!! }
				return AddArticleToWishlist(typename, articles)
			}
		}
	}

	/**
	 * One article in the list. Apart from __typename, its fields are reached through the
	 * BaseArticle fragment.
	 */
	class Article2 (
		private val typename: String,
		private val fragments: Fragments
	) {

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Article2) {
				return false
			}
			val otherObj: Article2 = other as Article2
			if (!_equalsHelper(typename, otherObj.typename)) {
				return false
			}
			if (!_equalsHelper(fragments, otherObj.fragments)) {
				return false
			}
			return true
		}

		override fun hashCode(): Int {
			var h = 0
			h *= 31
			h = h + typename.hashCode()
			h *= 31
			h = h + fragments.hashCode()
			return h
		}

		override fun toString(): String {
			return "Article(__typename=" + typename + ", fragments=" + fragments + ")"
		}

		fun getTypename(): String {
			return typename
		}

		fun getFragments(): Fragments {
			return fragments
		}

		/**
		 * The fragment's fields are written into the same writer after __typename, so they sit at
		 * the same level as the article's own fields.
		 */
		fun marshaller(): ResponseFieldMarshaller  {
			return ResponseFieldMarshaller({ writer: ResponseWriter ->
				writer.writeString(getFields()[0], getTypename())
				getFragments().marshaller().marshal(writer)
			})
		}

		private fun _equalsHelper(expected: Any, actual: Any): Boolean {
			return expected === actual || expected == actual
		}

		companion object {

			private val FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),

				ResponseField.forString("__typename", "__typename", null, false, null))

			private fun getFields(): Array<ResponseField> {
				return FIELDS
			}

			/**
			 * The same reader is passed on to Fragments.map, so the fragment fields are read from
			 * this article's object level and not from a nested object.
			 */
			fun map(reader: ResponseReader): Article2 {
				val typename = reader.readString(FIELDS[0])!!
				val fragments = Fragments.map(reader)
				return Article2(typename, fragments)
			}
		}

		/**
		 * Holds the typed BaseArticle view of an article.
		 */
		class Fragments (
			private val baseArticle: BaseArticle
		) {

			override fun equals(other: Any?): Boolean {
				if (this === other) {
					return true
				}
				if (other !is Fragments) {
					return false
				}
				val otherObj: Fragments = other as Fragments
				if (!_equalsHelper(baseArticle, otherObj.baseArticle)) {
					return false
				}
				return true
			}

			override fun hashCode(): Int {
				var h = 0
				h *= 31
				h = h + baseArticle.hashCode()
				return h
			}

			override fun toString(): String {
				return "Fragments(baseArticle=" + baseArticle + ")"
			}

			fun getBaseArticle(): BaseArticle {
				return baseArticle
			}

			/**
			 * writeFragment lets BaseArticle's own marshaller write its fields at the current
			 * level.
			 */
			fun marshaller(): ResponseFieldMarshaller  {
				return ResponseFieldMarshaller({ writer: ResponseWriter ->
					writer.writeFragment(getBaseArticle().marshaller())
				})
			}

			private fun _equalsHelper(expected: Any, actual: Any): Boolean {
				return expected === actual || expected == actual
			}

			companion object {
				private val FIELDS = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null))

				private fun getFields(): Array<ResponseField> {
					return FIELDS
				}

				/**
				 * The !! throws NullPointerException if readFragment yields null, so every article
				 * must produce a BaseArticle.
				 */
				fun map(reader: ResponseReader): Fragments {
					val baseArticle = reader.readFragment<BaseArticle>(FIELDS[0], { reader: ResponseReader ->
						BaseArticle.map(reader)
					})!!
					return Fragments(baseArticle)
				}
			}
		}
	}

	/**
	 * Root of the response. The single field is nullable because FIELDS marks it optional.
	 */
	class Data (
		private val addArticleToWishlist: AddArticleToWishlist?
	) : Operation.Data {

		/**
		 * When the field is null, the safe call passes a null marshaller, so the writer records
		 * null for addArticleToWishlist.
		 */
		override fun marshaller(): ResponseFieldMarshaller  {
			return ResponseFieldMarshaller({ writer: ResponseWriter ->
				writer.writeObject(getFields()[0], getAddArticleToWishlist()?.marshaller())
			})
		}

		fun getAddArticleToWishlist(): AddArticleToWishlist? {
			return addArticleToWishlist
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Data) {
				return false
			}
			val otherObj: Data = other as Data
			if (!_equalsHelper(addArticleToWishlist, otherObj.addArticleToWishlist)) {
				return false
			}
			return true
		}

		override fun hashCode(): Int {
			var h = 0
			h *= 31
			// Kotlin's hashCode on a null reference returns 0, so a Data with a null field hashes
			// to 0.
			h = h + addArticleToWishlist.hashCode()
			return h
		}

		override fun toString(): String {
			return "Data(addArticleToWishlist=" + addArticleToWishlist + ")"
		}

		/**
		 * Takes nullable parameters because addArticleToWishlist may be null. Two nulls are equal
		 * through the identity check.
		 */
		private fun _equalsHelper(expected: Any?, actual: Any?): Boolean {
			return expected === actual || expected == actual
		}

		companion object {

			/**
			 * optional is true here, unlike the nested fields, and the sku argument is bound to
			 * the operation variable of the same name.
			 */
			private val FIELDS = arrayOf(
				ResponseField.forObject("addArticleToWishlist", "addArticleToWishlist",
					mapOf("sku" to mapOf("kind" to "Variable", "variableName" to "sku")),
					true, null))

			private fun getFields(): Array<ResponseField> {
				return FIELDS
			}

			/**
			 * There is no !! at this level, so a null addArticleToWishlist gives a Data holding
			 * null instead of throwing.
			 */
			fun map(reader: ResponseReader): Data {
				val addArticleToWishlist = reader.readObject<AddArticleToWishlist>(FIELDS[0], { reader: ResponseReader ->
					AddArticleToWishlist.map(reader)
				})
				return Data(addArticleToWishlist)
			}
		}
	}
}
