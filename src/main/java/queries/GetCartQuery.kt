/*
 * Describes one GraphQL read of the user's cart and saved-for-later list, and turns the reply into
 * typed Kotlin objects and back again. A caller builds GetCartQuery with a locale, an optional zip
 * code and an image format, which valueMap and the marshaller expose as the $locale, $zipCode and
 * $imagesFormat variables used by QUERY_DOCUMENT. On a response, responseFieldMapper starts at
 * DataResponse.read, which descends through UserField, CartField and SavedForLater. ArticleField
 * and CartField hand their flat fields to the BaseArticle and CartResponse2 fragment readers. Each
 * nested class pairs a read factory with a marshaller that visits the same FIELDS positions in the
 * same order, so reads, writes and the query text have to change together.
 */
package queries

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.content.BaseArticle
import app.content.CartResponse2
import okio.ByteString
import type.ArticleImageFormat
import type.Locale2

/**
 * Equality and hashing cover all three constructor values, so two queries built from the same
 * locale, zip code and image format compare equal. BaseQuery gets DataResponse for both of its
 * data type parameters, which is why wrapData can return its argument unchanged.
 */
class GetCartQuery(
	val locale: Locale2,
	val zipCode: Input<String>,
	val imagesFormat: ArticleImageFormat,
) : BaseQuery<GetCartQuery.DataResponse, GetCartQuery.DataResponse, Operation.Variables> {
	/**
	 * Holds the query text and the operation name that every instance shares. Both are built once,
	 * when the companion is first initialised.
	 */
	companion object Companion2 {

		/**
		 * Minified once at start-up. It declares $locale and $imagesFormat as required and
		 * $zipCode as optional. $zipCode feeds cart(zipCode:) and every shop(zip:) selection,
		 * $locale feeds each article and shop lookup, and $imagesFormat feeds only the images
		 * field of the BaseArticle fragment. The response names selected at the top levels must
		 * match the names in the FIELDS arrays below, because the readers look values up by those
		 * names.
		 */
		private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetCart(\$locale: Locale!, \$zipCode: String, \$imagesFormat: ArticleImageFormat!) {\n" +
				"  user {\n" +
				"    __typename\n" +
				"    cart(zipCode: \$zipCode) {\n" +
				"      __typename\n" +
				"      ...CartResponse\n" +
				"    }\n" +
				"    savedForLater {\n" +
				"      __typename\n" +
				"      name\n" +
				"      articles(locale: \$locale) {\n" +
				"        __typename\n" +
				"        ...BaseArticle\n" +
				"      }\n" +
				"    }\n" +
				"  }\n}\nfragment CartResponse on CartResponse {\n" +
				"  __typename\n" +
				"  cart {\n" +
				"    __typename\n" +
				"    currency\n" +
				"    discountTotal\n" +
				"    subTotal\n" +
				"    grandTotal\n" +
				"    totalItems\n" +
				"    voucher {\n" +
				"      __typename\n" +
				"      code\n" +
				"      method\n" +
				"      details {\n" +
				"        __typename\n" +
				"        ... on CartCascadingRelativeVoucherDetails {\n" +
				"          amountUntilNextDiscount\n" +
				"          nextDiscount\n" +
				"        }\n" +
				"        ... on CartCascadingAbsoluteVoucherDetails {\n" +
				"          amountUntilNextDiscount\n" +
				"          nextDiscount\n" +
				"        }\n" +
				"      }\n" +
				"    }\n" +
				"    savingsTotal\n" +
				"    shippingTotal\n" +
				"    giftCardsDeductionTotal\n" +
				"    amountDue\n" +
				"    preShipping {\n" +
				"      __typename\n" +
				"      amountDue\n" +
				"      savingsTotal\n" +
				"    }\n" +
				"    ecoMobilierTotal\n" +
				"    giftCards {\n" +
				"      __typename\n" +
				"      id\n" +
				"      maskedCode\n" +
				"      balance\n" +
				"      remainingBalance\n" +
				"      validUntil\n" +
				"    }\n" +
				"    subOrders {\n" +
				"      __typename\n" +
				"      shippingSubTotal\n" +
				"      deliveryTypes\n" +
				"      shop(locale: \$locale) {\n" +
				"        __typename\n" +
				"        name\n" +
				"        shippingInfo_v4 {\n" +
				"          __typename\n" +
				"          ...ShopShippingInfo\n" +
				"        }\n" +
				"      }\n" +
				"    }\n" +
				"    items {\n" +
				"      __typename\n" +
				"      quantity\n" +
				"      withAssemblyService\n" +
				"      withElectronicsDisposal\n" +
				"      deliveries {\n" +
				"        __typename\n" +
				"        quantity\n" +
				"        isDelayed\n" +
				"        deliveryTime {\n" +
				"          __typename\n" +
				"          unit\n" +
				"          period\n" +
				"          numberOfDays\n" +
				"        }\n" +
				"        deliveryGroup\n" +
				"        transportationType\n" +
				"        possibleDeliveryDateMin\n" +
				"        possibleDeliveryDateMax\n" +
				"      }\n" +
				"      article(locale: \$locale) {\n" +
				"        __typename\n" +
				"        ...BaseArticle\n" +
				"        stock {\n" +
				"          __typename\n" +
				"          quantity\n" +
				"        }\n" +
				"        bestOffer {\n" +
				"          __typename\n" +
				"          shop(zip: \$zipCode) {\n" +
				"            __typename\n" +
				"            name\n" +
				"            shippingInfo_v4 {\n" +
				"              __typename\n" +
				"              ...ShopShippingInfo\n" +
				"            }\n" +
				"          }\n" +
				"        }\n" +
				"        assembly {\n" +
				"          __typename\n" +
				"          sku\n" +
				"          title\n" +
				"          price\n" +
				"          currency\n" +
				"        }\n" +
				"        hasElectricItem\n" +
				"      }\n" +
				"      selectedOffer {\n" +
				"        __typename\n" +
				"        ...ArticleOffer\n" +
				"      }\n" +
				"    }\n" +
				"  }\n" +
				"  messages {\n" +
				"    __typename\n" +
				"    code\n" +
				"    global\n" +
				"    affectedItems {\n" +
				"      __typename\n" +
				"      article(locale: \$locale) {\n" +
				"        __typename\n" +
				"        sku\n" +
				"      }\n" +
				"    }\n" +
				"  }\n" +
				"  error\n" +
				"}\nfragment ShopShippingInfo on ShopShippingInfoV4 {\n" +
				"  __typename\n" +
				"  description\n" +
				"  legalInfo\n" +
				"  tables {\n" +
				"    __typename\n" +
				"    rows {\n" +
				"      __typename\n" +
				"      ...ShopShippingInfoTableHeaderRow\n" +
				"      ...ShopShippingInfoTableDataRow\n" +
				"    }\n" +
				"    title\n" +
				"  }\n" +
				"}\nfragment ShopShippingInfoTableHeaderRow on ShippingInfoTableHeaderRow {\n" +
				"  __typename\n" +
				"  columns {\n" +
				"    __typename\n" +
				"    ...ShippingInfoTableColumn\n" +
				"  }\n" +
				"}\nfragment ShopShippingInfoTableDataRow on ShippingInfoTableDataRow {\n" +
				"  __typename\n" +
				"  columns {\n" +
				"    __typename\n" +
				"    ...ShippingInfoTableColumn\n" +
				"  }\n" +
				"}\nfragment ShippingInfoTableColumn on ShippingInfoTableDataColumn {\n" +
				"  __typename\n" +
				"  textColor\n" +
				"  value\n" +
				"}\nfragment BaseArticle on Article {\n" +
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
				"}\nfragment PricesFragment on Article {\n" +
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
				"}\nfragment DeliveryFragment on Article {\n" +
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
				"}\nfragment ProductBreadcrumb on ArticleBreadcrumb {\n" +
				"  __typename\n" +
				"  id\n" +
				"  name\n" +
				"}\nfragment UnitPriceFragment on ArticleUnitPricingMeasure {\n" +
				"  __typename\n" +
				"  unit\n" +
				"  quantity\n" +
				"  value\n" +
				"}\nfragment ArticleDeliveryTime on ArticleDeliveryTime {\n" +
				"  __typename\n" +
				"  numberOfDays\n" +
				"  unit\n" +
				"  period\n" +
				"}\nfragment ArticleOffer on ArticleOffer {\n" +
				"  __typename\n" +
				"  isHome24\n" +
				"  blockedForB2B\n" +
				"  shop(zip: \$zipCode) {\n" +
				"    __typename\n" +
				"    name\n" +
				"    logo(format: PNG)\n" +
				"    email\n" +
				"    phone\n" +
				"    workingHours\n" +
				"    legalInfo {\n" +
				"      __typename\n" +
				"      title\n" +
				"      content\n" +
				"    }\n" +
				"    shippingInfo_v4 {\n" +
				"      __typename\n" +
				"      ...ShopShippingInfo\n" +
				"    }\n" +
				"  }\n" +
				"}")

		/**
		 * Returns the same name that QUERY_DOCUMENT declares after the query keyword.
		 */
		private val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				return "GetCart"
			}
		}
	}

	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Builds a fresh map on each call. Example: with zipCode = Input.absent() the map holds
		// only locale and imagesFormat. With Input.optional(null), defined is true, so the map
		// also holds zipCode mapped to null.
		override fun valueMap(): Map<String, Any?> {
			val map = mutableMapOf<String, Any?>()
			map["locale"] = this@GetCartQuery.locale
			// zipCode is only sent when it was explicitly defined
			if (this@GetCartQuery.zipCode.defined) {
				map["zipCode"] = this@GetCartQuery.zipCode.value
			}
			map["imagesFormat"] = this@GetCartQuery.imagesFormat

			return map
		}

		// Writes the same set of variables as valueMap, but sends the enums as their rawValue
		// strings instead of the enum objects. When a variable is added, both methods need the
		// same change.
		override fun marshaller(): InputFieldMarshaller {
			return InputFieldMarshaller { writer ->
				writer.writeString("locale", this@GetCartQuery.locale.rawValue)
				if (this@GetCartQuery.zipCode.defined) {
					writer.writeString("zipCode", this@GetCartQuery.zipCode.value)
				}
				writer.writeString("imagesFormat", this@GetCartQuery.imagesFormat.rawValue)
			}
		}
	}

	/**
	 * A fixed identifier that does not depend on the variables, so every instance returns the same
	 * value.
	 */
	override fun operationId(): String {
		return "65ff73a08fce568f49d6c879bd8e5c3c7d6ff6751044f172ba703e5f66c889c6"
	}

	/**
	 * Returns a new mapper on each call. The mapper only delegates to DataResponse.read, so any
	 * exception thrown there for a missing required field reaches the caller unchanged.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<DataResponse> {
		return object : ResponseFieldMapper<DataResponse> {
			override fun map(responseReader: ResponseReader): DataResponse {
				return DataResponse.read(responseReader)
			}
		}
	}

	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	/**
	 * Delegates entirely to OperationRequestBodyComposer and passes this query along, so name,
	 * variables, operationId and queryDocument all come from the methods in this class. The two
	 * flags are passed through untouched.
	 */
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters,
	): ByteString {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	/**
	 * Compares only the three constructor values. The variables object and the companion data are
	 * derived from them, so they need no separate check.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is GetCartQuery) {
			return false
		}
		val otherQuery = other
		if (locale != otherQuery.locale) {
			return false
		}
		// Delegates to Input's own equals, so both the defined flag and the value wrapped in Input
		// take part in the comparison.
		if (zipCode != otherQuery.zipCode) {
			return false
		}
		return imagesFormat == otherQuery.imagesFormat
	}

	override fun variables(): Operation.Variables {
		return variables
	}

	/**
	 * Mixes the three hashes with the multiplier 31, in the same order as equals. Example: hashes
	 * 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
	 */
	override fun hashCode(): Int {
		return (locale.hashCode() * 31 + zipCode.hashCode()) * 31 + imagesFormat.hashCode()
	}

	/**
	 * Applies no wrapping: the parsed DataResponse, or null, is returned exactly as received.
	 */
	override fun wrapData(data: DataResponse?): DataResponse? {
		return data
	}

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	override fun toString(): String {
		return "GetCartQuery(locale=$locale, zipCode=$zipCode, imagesFormat=$imagesFormat)"
	}

	 /**
	  * One article entry of savedForLater. It holds only __typename and the BaseArticle fragment,
	  * and both are read from the same JSON object.
	  */
	 class ArticleField(
		val typename: String,
		val fragments: ArticleFragments,
	) {
		 override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is ArticleField) {
				return false
			}
			if (typename != other.typename) {
				return false
			}
			return fragments == other.fragments
		}

		 override fun hashCode(): Int {
			return typename.hashCode() * 31 + fragments.hashCode()
		}

		 override fun toString(): String {
			return "Article(__typename=$typename, fragments=$fragments)"
		}

		 /**
		  * Writes __typename first, then lets the fragment write its own fields into the same
		  * writer. The output is one flat object, which mirrors how read consumes it.
		  */
		 fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], typename)
				fragments.marshaller().marshal(writer)
			}
		}

		 /**
		  * Wraps the single fragment selected on an article. Equality and hashing defer to
		  * BaseArticle.
		  */
		 class ArticleFragments(
			val baseArticle: BaseArticle,
		) {
			 override fun equals(other: Any?): Boolean {
				if (this === other) {
					return true
				}
				if (other !is ArticleFragments) {
					return false
				}
				return baseArticle == other.baseArticle
			}

			 override fun hashCode(): Int {
				return baseArticle.hashCode()
			}

			 override fun toString(): String {
				return "Fragments(baseArticle=$baseArticle)"
			}

			 fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(baseArticle.marshaller())
				}
			}

			companion object Factory {

				/**
				 * A single fragment descriptor keyed on __typename, with null conditions. read
				 * uses it at index 0.
				 */
				private val FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment(
						"__typename",
						"__typename",
						null,
					),
				)

				/**
				 * Passes the current object's reader to BaseArticle.map. The !! turns a null
				 * fragment result into a NullPointerException, so every article must produce a
				 * BaseArticle.
				 */
				fun read(reader: ResponseReader): ArticleFragments {
					val baseArticle = reader.readFragment(FIELDS[0]) { fragmentReader ->
						BaseArticle.map(fragmentReader)
					}!!
					return ArticleFragments(
						baseArticle,
					)
				}
			}
		}

		companion object Factory {

			/**
			 * __typename is declared non-optional (false), which matches the !! in read.
			 */
			private val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString(
					"__typename",
					"__typename",
					null,
					false,
					null,
				),
				ResponseField.forString(
					"__typename",
					"__typename",
					null,
					false,
					null,
				),
			)

			/**
			 * Reads __typename first, then passes the same reader to ArticleFragments.read. The
			 * fragment's fields sit beside __typename in one JSON object rather than in a nested
			 * one. A missing __typename throws at the !!.
			 */
			fun read(reader: ResponseReader): ArticleField {
				val typename = reader.readString(FIELDS[0])!!

				val articleFragments = ArticleFragments.read(reader)

				return ArticleField(
					typename,
					articleFragments,
				)
			}
		}
	}

	 /**
	  * The user's cart, holding __typename and the CartResponse2 value. CartResponse2 is built
	  * from the object that the CartResponse fragment selects in QUERY_DOCUMENT.
	  */
	 class CartField(
		val typename: String,
		val fragments: CartFragments,
	) {
		 override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is CartField) {
				return false
			}
			if (typename != other.typename) {
				return false
			}
			return fragments == other.fragments
		}

		 override fun hashCode(): Int {
			return typename.hashCode() * 31 + fragments.hashCode()
		}

		 override fun toString(): String {
			return "Cart(__typename=$typename, fragments=$fragments)"
		}

		 /**
		  * Uses the same flattening as ArticleField: __typename and the fragment's fields are
		  * written into one object.
		  */
		 fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], typename)
				fragments.marshaller().marshal(writer)
			}
		}

		 /**
		  * Wraps the single CartResponse2 fragment. Its marshaller is taken as a property, whereas
		  * BaseArticle's marshaller is called as a method.
		  */
		 class CartFragments(
			val cartResponse: CartResponse2,
		) {
			 override fun equals(other: Any?): Boolean {
				if (this === other) {
					return true
				}
				if (other !is CartFragments) {
					return false
				}
				return cartResponse == other.cartResponse
			}

			 override fun hashCode(): Int {
				return cartResponse.hashCode()
			}

			 override fun toString(): String {
				return "Fragments(cartResponse=$cartResponse)"
			}

			 fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(cartResponse.marshaller)
				}
			}

			companion object Factory {

				/**
				 * Same shape as in ArticleFragments: one fragment descriptor, read at index 0.
				 */
				private val FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment(
						"__typename",
						"__typename",
						null,
					),
				)

				/**
				 * A null result from CartResponse2.map throws at the !!, so a cart object that is
				 * present always carries its fragment.
				 */
				fun read(reader: ResponseReader): CartFragments {
					val cartResponse = reader.readFragment(FIELDS[0]) { fragmentReader ->
						CartResponse2.map(fragmentReader)
					}!!
					return CartFragments(
						cartResponse,
					)
				}
			}
		}

		companion object Factory {

			private val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString(
					"__typename",
					"__typename",
					null,
					false,
					null,
				),
				ResponseField.forString(
					"__typename",
					"__typename",
					null,
					false,
					null,
				),
			)

			/**
			 * Runs only when a cart object is present. UserField reads cart as optional and calls
			 * this only through readObject's lambda.
			 */
			fun read(reader: ResponseReader): CartField {
				val typename = reader.readString(FIELDS[0])!!

				val cartFragments = CartFragments.read(reader)

				return CartField(
					typename,
					cartFragments,
				)
			}
		}
	}

	 /**
	  * Root of the parsed result. user is required, so a reply without it throws in read rather
	  * than producing a partial object.
	  */
	 class DataResponse(
		val user: UserField,
	) : Operation.Data {
		 /**
		  * Writes user under the same FIELDS[0] descriptor that read uses, so marshalling and
		  * reading match each other.
		  */
		 override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeObject(FIELDS[0], user.marshaller())
			}
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is DataResponse) {
				return false
			}
			return user == other.user
		}

		override fun hashCode(): Int {
			return user.hashCode()
		}

		 override fun toString(): String {
			return "Data(user=$user)"
		}

		companion object Factory {

			private val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject(
					"user",
					"user",
					null,
					false,
					null,
				),
			)

			 /**
			  * A missing or null user throws at the !!.
			  */
			 fun read(reader: ResponseReader): DataResponse {
				val user = reader.readObject(FIELDS[0]) { userReader ->
					UserField.read(userReader)
				}!!

				return DataResponse(
					user,
				)
			}
		}
	}

	 /**
	  * The saved-for-later list. Its name, its articles list and each list item are all required
	  * and non-null.
	  */
	 class SavedForLater(
		val typename: String,
		val name: String,
		val articles: List<ArticleField>,
	) {
		 fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], typename)
				writer.writeString(FIELDS[1], name)
				// Each article is written as a nested object item through its own marshaller. The
				// lambda returns Unit, as the list-writer callback expects.
				writer.writeList(FIELDS[2], articles) { list, listItemWriter ->
					list?.forEach { item ->
						listItemWriter.writeObject(item.marshaller())
					}
					Unit
				}
			}
		}

		 override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is SavedForLater) {
				return false
			}
			if (typename != other.typename) {
				return false
			}
			if (name != other.name) {
				return false
			}
			return articles == other.articles
		}

		 override fun hashCode(): Int {
			return (typename.hashCode() * 31 + name.hashCode()) * 31 + articles.hashCode()
		}

		 override fun toString(): String {
			return "SavedForLater(__typename=$typename, name=$name, articles=$articles)"
		}

		companion object Factory {

			/**
			 * The articles descriptor records its locale argument as a reference to the variable
			 * named locale. This matches articles(locale: $locale) in QUERY_DOCUMENT and the
			 * locale key in valueMap.
			 */
			private val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString(
					"__typename",
					"__typename",
					null,
					false,
					null,
				),
				ResponseField.forString(
					"name",
					"name",
					null,
					false,
					null,
				),
				ResponseField.forList(
					"articles",
					"articles",
					mapOf(
						"locale" to mapOf(
							"kind" to "Variable",
							"variableName" to "locale",
						),
					),
					false,
					null,
				),
			)

			fun read(reader: ResponseReader): SavedForLater {
				val typename = reader.readString(FIELDS[0])!!

				val name = reader.readString(FIELDS[1])!!

				// Each item is read as a nested object through ArticleField.read. The list itself
				// is required, so a null list throws at the !! below.
				val articles = reader.readList(FIELDS[2]) { listItemReader ->
					val item: ArticleField = listItemReader.readObject { itemReader ->
						ArticleField.read(itemReader)
					}

					item
				}!!
				// A null element throws at item!!, so the resulting list never contains nulls.
				return SavedForLater(
					typename,
					name,
					articles.map { item -> item!! },
				)
			}
		}
	}

	 /**
	  * cart and savedForLater are nullable, which matches their optional (true) descriptors. A
	  * user with no cart or no list still parses.
	  */
	 class UserField(
		val typename: String,
		val cart: CartField?,
		val savedForLater: SavedForLater?,
	) {
		 fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], typename)
				val cartField = FIELDS[1]
				val currentCart = cart
				// Passes a null marshaller when the cart is absent, and the same pattern is used
				// for savedForLater below.
				writer.writeObject(cartField, currentCart?.marshaller())
				val savedForLaterField = FIELDS[2]
				val currentSavedForLater = savedForLater
				writer.writeObject(savedForLaterField, currentSavedForLater?.marshaller())
			}
		}

		 override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is UserField) {
				return false
			}
			if (typename != other.typename) {
				return false
			}
			if (cart != other.cart) {
				return false
			}
			return savedForLater == other.savedForLater
		}

		 override fun hashCode(): Int {
			// Counts a null cart or list as 0. Example: typename hash 5, no cart, list hash 7
			// gives (5*31 + 0)*31 + 7 = 4812.
			val typenamePart = typename.hashCode() * 31
			val cartPart = (typenamePart + (cart?.hashCode() ?: 0)) * 31
			return cartPart + (savedForLater?.hashCode() ?: 0)
		}

		 override fun toString(): String {
			return "User(__typename=$typename, cart=$cart, savedForLater=$savedForLater)"
		}

		companion object Factory {

			/**
			 * The cart descriptor ties its zipCode argument to the variable named zipCode. When
			 * the query's zipCode was left undefined, valueMap has no entry under that name.
			 */
			private val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString(
					"__typename",
					"__typename",
					null,
					false,
					null,
				),
				ResponseField.forObject(
					"cart",
					"cart",
					mapOf(
						"zipCode" to mapOf(
							"kind" to "Variable",
							"variableName" to "zipCode",
						),
					),
					true,
					null,
				),
				ResponseField.forObject(
					"savedForLater",
					"savedForLater",
					null,
					true,
					null,
				),
			)

			/**
			 * Reads the fields in FIELDS order. readObject runs each lambda only when the object
			 * is present, so an absent cart or savedForLater becomes null without an exception. A
			 * missing __typename, by contrast, throws at the !!.
			 */
			fun read(reader: ResponseReader): UserField {
				val typename = reader.readString(FIELDS[0])!!
				return UserField(
					typename,
					reader.readObject(FIELDS[1]) { cartReader ->
						CartField.read(cartReader)
					},
					reader.readObject(FIELDS[2]) { savedForLaterReader ->
						SavedForLater.read(savedForLaterReader)
					},
				)
			}
		}
	}
}
