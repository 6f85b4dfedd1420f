/*
 * Builds a GraphQL mutation that deletes the cart's voucher and reads back the updated cart
 * through the CartResponse fragment. The constructor values become the operation variables.
 * composeRequestBody passes this object to OperationRequestBodyComposer, which uses operationId,
 * queryDocument and variables to build the request. A response is parsed by responseFieldMapper
 * into Data, then DeleteVoucher, then Fragments, and finally CartResponse2.map. The marshallers
 * write that same chain back out in the same order. zipCode is the only optional variable, so
 * every serializing step checks whether it was defined before writing it.
 */
package queries

import app.content.CartResponse2
import java.io.IOException
import okio.ByteString
import type.ArticleImageFormat
import type.Locale2
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * locale and imagesFormat map to the non-null $locale and $imagesFormat in the document, so they
 * are always sent. zipCode is an Input so a caller can leave it out entirely. Equality, hashing
 * and toString all use exactly these three values.
 */
class RemoveVoucherFromCartMutation(
	val locale: Locale2,
	val zipCode: Input<kotlin.String>,
	val imagesFormat: ArticleImageFormat
) : BaseMutation<RemoveVoucherFromCartMutation.Data, RemoveVoucherFromCartMutation.Data, Operation.Variables> {
	/**
	 * Marked transient so Java serialization skips this field. Its methods read the enclosing
	 * class's properties on each call rather than storing copies.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// The map keys must match the $-variable names in QUERY_DOCUMENT. The values are the enum
		// objects themselves, not their raw strings. For example, with zipCode left undefined the
		// map holds only two entries, locale and imagesFormat.
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result["locale"] = locale
			// zipCode is only sent when it was explicitly set
			if (zipCode.defined) {
				// A zipCode that is defined but holds null still produces a key with a null value.
				// An undefined zipCode produces no key at all.
				result["zipCode"] = zipCode.value
			}
			result["imagesFormat"] = imagesFormat
			return result
		}

		// Writes the enums by rawValue, the string form used on the wire. It applies the same
		// zipCode rule as valueMap so both views of the variables agree.
		override fun marshaller(): InputFieldMarshaller {
			return object : InputFieldMarshaller {
				@Throws(IOException::class)
				override fun marshal(writer: InputFieldWriter) {
					writer.writeString("locale", locale.rawValue)
					if (zipCode.defined) {
						writer.writeString("zipCode", zipCode.value)
					}
					writer.writeString("imagesFormat", imagesFormat.rawValue)
				}
			}
		}
	}

	/**
	 * Fixed identifier for this operation, used in the request body when persisted queries are
	 * enabled. It is tied to QUERY_DOCUMENT and must be kept in step with it.
	 */
	override fun operationId(): String {
		return "468054bf5c2500e3fa7538bf7650efe991cf20a7002e3ece487d2c2f65581bcb"
	}

	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	override fun variables(): Operation.Variables {
		return variables
	}

	/**
	 * The two flags decide whether the request body carries the operation id, the full document,
	 * or both. The adapters serialize any custom scalars in the variables.
	 */
	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	/**
	 * Each call returns a new mapper that only delegates to Data.parse, so it keeps no state
	 * between responses.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return object : ResponseFieldMapper<Data> {
			override fun map(responseReader: ResponseReader): Data {
				return Data.parse(responseReader)
			}
		}
	}

	/**
	 * Data is used as both the raw and the wrapped type parameter, so the parsed value is returned
	 * unchanged.
	 */
	override fun wrapData(data: Data?): Data? {
		return data
	}

	override fun name(): OperationName {
		return operationName
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RemoveVoucherFromCartMutation) return false

		if (locale != other.locale) return false
		if (zipCode != other.zipCode) return false
		if (imagesFormat != other.imagesFormat) return false

		return true
	}

	override fun hashCode(): Int {
		var result = locale.hashCode()
		// Standard 31-multiplier combination, so two mutations that are equal by equals hash
		// alike. The result is locale's hash times 961, plus zipCode's hash times 31, plus
		// imagesFormat's hash.
		result = 31 * result + zipCode.hashCode()
		result = 31 * result + imagesFormat.hashCode()
		return result
	}

	override fun toString(): String {
		return "RemoveVoucherFromCartMutation(locale=$locale, zipCode=$zipCode, imagesFormat=$imagesFormat)"
	}

	/**
	 * deleteVoucher is nullable because its response field is declared optional, so a null field
	 * in the response parses without error.
	 */
	class Data(val deleteVoucher: DeleteVoucher?) : Operation.Data {

		companion object {
			/**
			 * The argument map marks zipCode as a reference to the operation's zipCode variable
			 * rather than a literal. The library resolves it against the variables when it needs
			 * the field's arguments.
			 */
			private val fields = arrayOf(
				ResponseField.Companion.forObject("deleteVoucher", "deleteVoucher", mapOf(
					"zipCode" to mapOf(
						"kind" to "Variable",
						"variableName" to "zipCode"
					)
				), true, null)
			)

			fun parse(reader: ResponseReader): Data {
				// readObject returns null without calling the lambda when the response holds null
				// for deleteVoucher.
				val deleteVoucher = reader.readObject(fields[0]) {
					DeleteVoucher.parse(it)
				}
				return Data(deleteVoucher)
			}
		}

		override fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					// A null deleteVoucher passes a null marshaller, which writes the field as
					// null, mirroring parse.
					writer.writeObject(fields[0], deleteVoucher?.marshaller())
				}
			}
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Data) return false

			if (deleteVoucher != other.deleteVoucher) return false

			return true
		}

		override fun hashCode(): Int {
			return deleteVoucher?.hashCode() ?: 0
		}

		override fun toString(): String {
			return "Data(deleteVoucher=$deleteVoucher)"
		}
	}

	/**
	 * The fragment's fields sit on the same JSON object as __typename because the document spreads
	 * ...CartResponse inline. That is why parse hands the same reader on to Fragments instead of
	 * opening a nested object.
	 */
	class DeleteVoucher(
		val typename: kotlin.String,
		val fragments: Fragments
	) {
		companion object {
			private val fields = arrayOf(
				ResponseField.Companion.forString("__typename", "__typename", null, false, null),
				ResponseField.Companion.forString("__typename", "__typename", null, false, null)
			)

			fun parse(reader: ResponseReader): DeleteVoucher {
				// The __typename field is declared non-optional, so a missing value fails here
				// with a NullPointerException.
				val typename = reader.readString(fields[0])!!
				val fragments = Fragments.parse(reader)
				return DeleteVoucher(
					typename, fragments)
			}
		}

		/**
		 * Writes typename first, then lets the fragment write its fields into the same writer. The
		 * output stays flat, like the response it came from.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.writeString(fields[0], typename)
					fragments.marshaller().marshal(writer)
				}
			}
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is DeleteVoucher) return false

			if (typename != other.typename) return false
			if (fragments != other.fragments) return false

			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + fragments.hashCode()
			return result
		}

		override fun toString(): String {
			return "DeleteVoucher(__typename=$typename, fragments=$fragments)"
		}

		/**
		 * Holds the one fragment spread on deleteVoucher. It has no type conditions, so the
		 * fragment is read for every DeleteVoucher.
		 */
		class Fragments(
			val cartResponse: CartResponse2
		) {
			companion object {
				private val fields = arrayOf(
					ResponseField.Companion.forFragment("__typename", "__typename", null)
				)

				fun parse(reader: ResponseReader): Fragments {
					// The fragment field has no type conditions, so the mapper runs on the current
					// reader. A null result from readFragment fails at the not-null assertion.
					val cartResponse = reader.readFragment<CartResponse2>(fields[0]) { reader2 ->
						CartResponse2.map(reader2)
					}!!
					return Fragments(
						cartResponse)
				}
			}

			fun marshaller(): ResponseFieldMarshaller {
				return object : ResponseFieldMarshaller {
					override fun marshal(writer: ResponseWriter) {
						// Delegates entirely to CartResponse2's own marshaller, which writes its
						// fields at the current level.
						writer.writeFragment(cartResponse.marshaller)
					}
				}
			}

			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is Fragments) return false

				if (cartResponse != other.cartResponse) return false

				return true
			}

			override fun hashCode(): Int {
				return cartResponse.hashCode()
			}

			override fun toString(): String {
				return "Fragments(cartResponse=$cartResponse)"
			}
		}
	}

	companion object {
		/**
		 * Minified once when the companion is initialized. The text includes the mutation and
		 * every fragment that CartResponse uses. $locale and $imagesFormat appear only inside
		 * those fragments, in shop(locale:), article(locale:) and images(format:), while $zipCode
		 * is used both on deleteVoucher and on the shop fields.
		 */
		private val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify(
			"mutation RemoveVoucherFromCart(\$locale: Locale!, \$zipCode: String, \$imagesFormat: ArticleImageFormat!) {\n  deleteVoucher(zipCode: \$zipCode) {\n    __typename\n    ...CartResponse\n  }\n}\nfragment CartResponse on CartResponse {\n  __typename\n  cart {\n    __typename\n    currency\n    discountTotal\n    subTotal\n    grandTotal\n    totalItems\n    voucher {\n      __typename\n      code\n      method\n      details {\n        __typename\n        ... on CartCascadingRelativeVoucherDetails {\n          amountUntilNextDiscount\n          nextDiscount\n        }\n        ... on CartCascadingAbsoluteVoucherDetails {\n          amountUntilNextDiscount\n          nextDiscount\n        }\n      }\n    }\n    savingsTotal\n    shippingTotal\n    giftCardsDeductionTotal\n    amountDue\n    preShipping {\n      __typename\n      amountDue\n      savingsTotal\n    }\n    ecoMobilierTotal\n    giftCards {\n      __typename\n      id\n      maskedCode\n      balance\n      remainingBalance\n      validUntil\n    }\n    subOrders {\n      __typename\n      shippingSubTotal\n      deliveryTypes\n      shop(locale: \$locale) {\n        __typename\n        name\n        shippingInfo_v4 {\n          __typename\n          ...ShopShippingInfo\n        }\n      }\n    }\n    items {\n      __typename\n      quantity\n      withAssemblyService\n      withElectronicsDisposal\n      deliveries {\n        __typename\n        quantity\n        isDelayed\n        deliveryTime {\n          __typename\n          unit\n          period\n          numberOfDays\n        }\n        deliveryGroup\n        transportationType\n        possibleDeliveryDateMin\n        possibleDeliveryDateMax\n      }\n      article(locale: \$locale) {\n        __typename\n        ...BaseArticle\n        stock {\n          __typename\n          quantity\n        }\n        bestOffer {\n          __typename\n          shop(zip: \$zipCode) {\n            __typename\n            name\n            shippingInfo_v4 {\n              __typename\n              ...ShopShippingInfo\n            }\n          }\n        }\n        assembly {\n          __typename\n          sku\n          title\n          price\n          currency\n        }\n        hasElectricItem\n      }\n      selectedOffer {\n        __typename\n        ...ArticleOffer\n      }\n    }\n  }\n  messages {\n    __typename\n    code\n    global\n    affectedItems {\n      __typename\n      article(locale: \$locale) {\n        __typename\n        sku\n      }\n    }\n  }\n  error\n}\nfragment ShopShippingInfo on ShopShippingInfoV4 {\n  __typename\n  description\n  legalInfo\n  tables {\n    __typename\n    rows {\n      __typename\n      ...ShopShippingInfoTableHeaderRow\n      ...ShopShippingInfoTableDataRow\n    }\n    title\n  }\n}\nfragment ShopShippingInfoTableHeaderRow on ShippingInfoTableHeaderRow {\n  __typename\n  columns {\n    __typename\n    ...ShippingInfoTableColumn\n  }\n}\nfragment ShopShippingInfoTableDataRow on ShippingInfoTableDataRow {\n  __typename\n  columns {\n    __typename\n    ...ShippingInfoTableColumn\n  }\n}\nfragment ShippingInfoTableColumn on ShippingInfoTableDataColumn {\n  __typename\n  textColor\n  value\n}\nfragment BaseArticle on Article {\n  __typename\n  sku\n  parentSku\n  images(limit: 1, format: \$imagesFormat) {\n    __typename\n    path\n  }\n  name\n  variantName\n  labels {\n    __typename\n    type\n    value\n  }\n  energyClass_v3 {\n    __typename\n    class\n  }\n  bestOffer {\n    __typename\n    blockedForB2B\n    shop(zip: \$zipCode) {\n      __typename\n      name\n    }\n  }\n  ...PricesFragment\n  brand {\n    __typename\n    name\n  }\n  breadcrumbs {\n    __typename\n    ...ProductBreadcrumb\n  }\n  ...DeliveryFragment\n  resources(type: MODEL_3D_WITH_TEXTURE) {\n    __typename\n    path\n  }\n  ratings {\n    __typename\n    count\n    average\n  }\n  sponsored {\n    __typename\n    id\n  }\n  sellable\n  materialType_v2\n}\nfragment PricesFragment on Article {\n  __typename\n  prices {\n    __typename\n    currency\n    regular {\n      __typename\n      value\n    }\n    special {\n      __typename\n      value\n      discount\n    }\n    rrp {\n      __typename\n      value\n      discount\n    }\n    installment {\n      __typename\n      value\n      rate\n      months\n    }\n    tax {\n      __typename\n      ecoMobilier {\n        __typename\n        code\n        codeDescription\n        ecoCode\n        amountWithoutVat\n        amountWithVat\n      }\n    }\n    measurement {\n      __typename\n      ...UnitPriceFragment\n    }\n  }\n}\nfragment DeliveryFragment on Article {\n  __typename\n  delivery_v2 {\n    __typename\n    type\n    time {\n      __typename\n      ...ArticleDeliveryTime\n    }\n    flags {\n      __typename\n      fastDelivery\n      deliveryToCurb\n      lowWarehouseQuantity\n    }\n    availability {\n      __typename\n      possibleDeliveryDateMin\n      possibleDeliveryDateMax\n      possibleShippingTime {\n        __typename\n        ...ArticleDeliveryTime\n      }\n      totalWarehouseQuantity\n    }\n    shippingMethod\n  }\n}\nfragment ProductBreadcrumb on ArticleBreadcrumb {\n  __typename\n  id\n  name\n}\nfragment UnitPriceFragment on ArticleUnitPricingMeasure {\n  __typename\n  unit\n  quantity\n  value\n}\nfragment ArticleDeliveryTime on ArticleDeliveryTime {\n  __typename\n  numberOfDays\n  unit\n  period\n}\nfragment ArticleOffer on ArticleOffer {\n  __typename\n  isHome24\n  blockedForB2B\n  shop(zip: \$zipCode) {\n    __typename\n    name\n    logo(format: PNG)\n    email\n    phone\n    workingHours\n    legalInfo {\n      __typename\n      title\n      content\n    }\n    shippingInfo_v4 {\n      __typename\n      ...ShopShippingInfo\n    }\n  }\n}"
		)

		/**
		 * The returned name matches the operation name written in QUERY_DOCUMENT.
		 */
		private val operationName: OperationName = object : OperationName {
			override fun name(): kotlin.String {
				return "RemoveVoucherFromCart"
			}
		}
	}
}
