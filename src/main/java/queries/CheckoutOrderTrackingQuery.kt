/*
 * Defines a GraphQL query operation for the Apollo runtime that fetches the current user and the
 * one checkout order chosen by the cid variable. The order comes with its payment, billing
 * address, activity and sub-orders, and each sub-order's items carry an article localized through
 * the locale variable. The outer class gives Apollo the id, minified document, name and variables,
 * and hands it a DataFieldMapper; that mapper calls Data's companion invoke, and each nested
 * class's invoke reads its own level from the ResponseReader. Each nested class pairs a
 * RESPONSE_FIELDS array with a reader and a marshaller that index it in the same order, so parsing
 * and writing stay symmetric. Non-nullable fields are unwrapped with !!, so any missing required
 * value aborts the whole parse with an exception.
 */
package queries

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
import app.content.DeliveryFragment
import app.content.ProductBreadcrumb
import okio.ByteString
import type.CustomerTypeEnum
import type.Gender2
import type.Locale2
import type.PaymentMethod

/**
 * The constructor parameters are the operation's variables. Because this is a data class, two
 * queries with the same cid and locale are equal. The derived variables object isn't a constructor
 * property, so it stays outside equals, hashCode and toString.
 */
data class CheckoutOrderTrackingQuery(
    val cid: String,
    val locale: Locale2
) : BaseQuery<CheckoutOrderTrackingQuery.Data, CheckoutOrderTrackingQuery.Data, Operation.Variables> {
    /**
     * Returns the companion's fixed id constant. Nothing derives it from QUERY_DOCUMENT at
     * runtime, so the two have to be kept in step by hand.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the document minified once when the companion initializes, so every call hands back
     * the same string.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the object built at construction from this instance's cid and locale.
     */
    override fun variables() = variables

    /**
     * Delegates body building to Apollo's composer, passing this operation so it can read its
     * name, id, document and variables. The two flags decide whether the document text and the
     * persisted-query data go into the body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Each call returns a new mapper object. The mapper holds no state; its map only starts the
     * recursive read at Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

    /**
     * The data and wrapped-data types are both Data, so the parsed value passes through unchanged,
     * and a null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the companion's name object, whose text equals the query name declared in
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // This map holds the Locale2 value itself, while the marshaller below writes its rawValue
        // string. Both use the keys cid and locale, which the document declares as $cid and
        // $locale.
        override fun valueMap(): Map<String, Any> = mapOf(
            "cid" to cid,
            "locale" to locale
        )

        // Writes both variables as strings, in the order cid and then locale.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer ->
            writer.writeString("cid", cid)
            // Only rawValue goes out on the wire, so the server sees whatever text that property
            // holds for the chosen locale.
            writer.writeString("locale", locale.rawValue)
        }
    }

    /**
     * Root of the result tree. Its single field, user, is non-nullable, matching the forObject
     * entry below, which is declared with optional false.
     */
    data class Data(val user: User) : Operation.Data {

        /**
         * Writes user under RESPONSE_FIELDS[0] and lets User's marshaller write every field
         * beneath it.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("user", "user", null, false, null)
            )

            /**
             * Called by DataFieldMapper.map. It reads the user object through User's invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                // The !! turns a null or absent user into a NullPointerException, so no Data
                // exists without a user.
                return Data(
                    user = reader.readObject(RESPONSE_FIELDS[0]) { User(it) }!!
                )
            }
        }
    }

    /**
     * The properties mirror the selection under user in the document. hash holds the value that
     * the document aliases from visitorHash. checkoutOrder is null when the response gives null
     * for the requested cid.
     */
    data class User(
        val __typename: String,
        val uid: String,
        val firstName: String?,
        val lastName: String?,
        val gender: Gender2?,
        val type: CustomerTypeEnum,
        val hash: String?,
        val checkoutOrder: CheckoutOrder?,
    ) {
        /**
         * Writes the eight fields in RESPONSE_FIELDS order. Nullable gender and checkoutOrder go
         * through ?., so a null is written as null, and both enums are written as their rawValue
         * strings.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], uid)
            writer.writeString(RESPONSE_FIELDS[2], firstName)
            writer.writeString(RESPONSE_FIELDS[3], lastName)
            writer.writeString(RESPONSE_FIELDS[4], gender?.rawValue)
            writer.writeString(RESPONSE_FIELDS[5], type.rawValue)
            writer.writeString(RESPONSE_FIELDS[6], hash)
            writer.writeObject(RESPONSE_FIELDS[7], checkoutOrder?.marshaller())
        }

        companion object {
            /**
             * Each entry's index is shared by invoke and marshaller, so inserting or reordering an
             * entry means updating every RESPONSE_FIELDS[n] in both. The hash entry has the
             * response name hash and the field name visitorHash, mirroring the alias hash:
             * visitorHash. The checkoutOrder entry's argument map records that its cid argument
             * comes from the variable cid, as in checkoutOrder(cid: $cid).
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("uid", "uid", null, false, null),
                ResponseField.forString("firstName", "firstName", null, true, null),
                ResponseField.forString("lastName", "lastName", null, true, null),
                ResponseField.forEnum("gender", "gender", null, true, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forString("hash", "visitorHash", null, true, null),
                ResponseField.forObject(
                    "checkoutOrder",
                    "checkoutOrder",
                    mapOf<String, Any>("cid" to mapOf("kind" to "Variable", "variableName" to "cid")),
                    true,
                    null
                )
            )

            /**
             * __typename, uid and type are unwrapped with !!, so a null for any of them throws.
             * gender is converted only when present, so a null gender stays null and never reaches
             * safeValueOf. checkoutOrder has no !!, so a null order is kept.
             */
            operator fun invoke(reader: ResponseReader): User {
                return User(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    uid = reader.readString(RESPONSE_FIELDS[1])!!,
                    firstName = reader.readString(RESPONSE_FIELDS[2]),
                    lastName = reader.readString(RESPONSE_FIELDS[3]),
                    gender = reader.readString(RESPONSE_FIELDS[4])?.let(Gender2.Companion::safeValueOf),
                    type = reader.readString(RESPONSE_FIELDS[5])!!.let(CustomerTypeEnum.Companion::safeValueOf),
                    hash = reader.readString(RESPONSE_FIELDS[6]),
                    checkoutOrder = reader.readObject(RESPONSE_FIELDS[7]) { CheckoutOrder(it) }
                )
            }
        }
    }

    /**
     * Amounts stay the Int values the response delivers, next to a separate currency string.
     * Nothing here relates them; for example, grandTotal isn't compared against netTotal plus
     * taxTotal.
     */
    data class CheckoutOrder(
        val __typename: String,
        val id: String,
        val grandTotal: Int,
        val taxTotal: Int,
        val netTotal: Int,
        val discountTotal: Int,
        val voucherCode: String?,
        val payment: Payment,
        val billingAddress: BillingAddress,
        val currency: String,
        val shippingTotal: Int,
        val subOrders: List<SubOrder>?,
        val activity: Activity
    ) {
        /**
         * Writes the thirteen fields in RESPONSE_FIELDS order. Required nested objects call their
         * marshaller directly, with no null check, because the properties can't be null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], id)
            writer.writeInt(RESPONSE_FIELDS[2], grandTotal)
            writer.writeInt(RESPONSE_FIELDS[3], taxTotal)
            writer.writeInt(RESPONSE_FIELDS[4], netTotal)
            writer.writeInt(RESPONSE_FIELDS[5], discountTotal)
            writer.writeString(RESPONSE_FIELDS[6], voucherCode)
            writer.writeObject(RESPONSE_FIELDS[7], payment.marshaller())
            writer.writeObject(RESPONSE_FIELDS[8], billingAddress.marshaller())
            writer.writeString(RESPONSE_FIELDS[9], currency)
            writer.writeInt(RESPONSE_FIELDS[10], shippingTotal)
            // The list?. guard means a null subOrders writes no elements. Otherwise each SubOrder
            // is written as a nested object, in list order.
            writer.writeList(RESPONSE_FIELDS[11], subOrders) { list, writer ->
                list?.forEach { item ->
                    writer.writeObject(item.marshaller())
                }
            }
            writer.writeObject(RESPONSE_FIELDS[12], activity.marshaller())
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forInt("grandTotal", "grandTotal", null, false, null),
                ResponseField.forInt("taxTotal", "taxTotal", null, false, null),
                ResponseField.forInt("netTotal", "netTotal", null, false, null),
                ResponseField.forInt("discountTotal", "discountTotal", null, false, null),
                ResponseField.forString("voucherCode", "voucherCode", null, true, null),
                ResponseField.forObject("payment", "payment", null, false, null),
                ResponseField.forObject("billingAddress", "billingAddress", null, false, null),
                ResponseField.forString("currency", "currency", null, false, null),
                ResponseField.forInt("shippingTotal", "shippingTotal", null, false, null),
                ResponseField.forList("subOrders", "subOrders", null, true, null),
                ResponseField.forObject("activity", "activity", null, false, null)
            )

            /**
             * Every non-nullable field is unwrapped with !!, so one missing total, payment,
             * billingAddress, currency or activity fails the whole order, and with it the user and
             * Data. subOrders may be null as a whole. Inside a present list, each element is
             * unwrapped by map { it!! }, so a list read as [SubOrder, null] throws at its second
             * element.
             */
            operator fun invoke(reader: ResponseReader): CheckoutOrder {
                return CheckoutOrder(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readString(RESPONSE_FIELDS[1])!!,
                    grandTotal = reader.readInt(RESPONSE_FIELDS[2])!!,
                    taxTotal = reader.readInt(RESPONSE_FIELDS[3])!!,
                    netTotal = reader.readInt(RESPONSE_FIELDS[4])!!,
                    discountTotal = reader.readInt(RESPONSE_FIELDS[5])!!,
                    voucherCode = reader.readString(RESPONSE_FIELDS[6]),
                    payment = reader.readObject(RESPONSE_FIELDS[7]) { Payment(it) }!!,
                    billingAddress = reader.readObject(RESPONSE_FIELDS[8]) { BillingAddress(it) }!!,
                    currency = reader.readString(RESPONSE_FIELDS[9])!!,
                    shippingTotal = reader.readInt(RESPONSE_FIELDS[10])!!,
                    subOrders = reader.readList(RESPONSE_FIELDS[11]) { listItemReader ->
                        listItemReader.readObject { SubOrder(it) }
                    }?.map { it!! },
                    activity = reader.readObject(RESPONSE_FIELDS[12]) { Activity(it) }!!
                )
            }
        }
    }

    /**
     * All three properties are required. method is the typed form of the string the response
     * carries.
     */
    data class Payment(
        val __typename: String,
        val total: Int,
        val method: PaymentMethod
    ) {
        /**
         * method goes out as its rawValue, the same string form that invoke converts from.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], total)
            writer.writeString(RESPONSE_FIELDS[2], method.rawValue)
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("total", "total", null, false, null),
                ResponseField.forEnum("method", "method", null, false, null)
            )

            /**
             * total and method are unwrapped with !!. A missing method throws before safeValueOf
             * is called, so that conversion only ever sees a non-null string.
             */
            operator fun invoke(reader: ResponseReader): Payment {
                return Payment(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    total = reader.readInt(RESPONSE_FIELDS[1])!!,
                    method = reader.readString(RESPONSE_FIELDS[2])!!.let(PaymentMethod.Companion::safeValueOf)
                )
            }
        }
    }

    /**
     * City and country code are the only address parts this query selects, and both are required.
     */
    data class BillingAddress(
        val __typename: String,
        val city: String,
        val countryCode: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], city)
            writer.writeString(RESPONSE_FIELDS[2], countryCode)
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("city", "city", null, false, null),
                ResponseField.forString("countryCode", "countryCode", null, false, null)
            )

            /**
             * Each of the three reads is unwrapped with !!, so a null city or countryCode throws
             * NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): BillingAddress {
                return BillingAddress(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    city = reader.readString(RESPONSE_FIELDS[1])!!,
                    countryCode = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }
        }
    }

    /**
     * items may be null as a whole, but a present list holds only non-null Item values.
     */
    data class SubOrder(
        val __typename: String,
        val items: List<Item>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // As with subOrders, a null items list writes no elements, and a present list writes
            // one nested object per item.
            writer.writeList(RESPONSE_FIELDS[1], items) { list, writer ->
                list?.forEach { item ->
                    writer.writeObject(item.marshaller())
                }
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("items", "items", null, true, null)
            )

            /**
             * items follows the subOrders pattern: a null list is kept as null, while a null
             * element inside a list throws from map { it!! }.
             */
            operator fun invoke(reader: ResponseReader): SubOrder {
                return SubOrder(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    items = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
                        listItemReader.readObject { Item(it) }
                    }?.map { it!! }
                )
            }
        }
    }

    /**
     * sku is required, while price and article are nullable, so an item may come without either.
     */
    data class Item(
        val __typename: String,
        val sku: String,
        val price: Price?,
        val article: Article?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], sku)
            writer.writeObject(RESPONSE_FIELDS[2], price?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], article?.marshaller())
        }

        companion object {
            /**
             * The article entry's argument map binds its locale argument to the variable locale,
             * matching article(locale: $locale) in the document.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("sku", "sku", null, false, null),
                ResponseField.forObject("price", "price", null, true, null),
                ResponseField.forObject("article", "article", mapOf<String, Any>("locale" to mapOf("kind" to "Variable", "variableName" to "locale")), true, null),
            )

            /**
             * price and article are read without !!, so either may be null. Only __typename and
             * sku must be present.
             */
            operator fun invoke(reader: ResponseReader): Item {
                return Item(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    sku = reader.readString(RESPONSE_FIELDS[1])!!,
                    price = reader.readObject(RESPONSE_FIELDS[2]) { Price(it) },
                    article = reader.readObject(RESPONSE_FIELDS[3]) { Article(it) }
                )
            }
        }
    }

    /**
     * value and currency are both required. value stays an Int as received, with no scaling.
     */
    data class Price(
        val __typename: String,
        val value: Int,
        val currency: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], value)
            writer.writeString(RESPONSE_FIELDS[2], currency)
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("value", "value", null, false, null),
                ResponseField.forString("currency", "currency", null, false, null),
            )

            /**
             * All three reads use !!, so a present price object lacking value or currency fails
             * the item.
             */
            operator fun invoke(reader: ResponseReader): Price {
                return Price(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    value = reader.readInt(RESPONSE_FIELDS[1])!!,
                    currency = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }
        }
    }

    /**
     * Combines the article's own fields with Fragments, which holds the DeliveryFragment data
     * selected on the same article object.
     */
    data class Article(
        val __typename: String,
        val name: String,
        val parentSku: String,
        val variantName: String,
        val brand: Brand?,
        val breadcrumbs: List<Breadcrumb>,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
            writer.writeString(RESPONSE_FIELDS[2], parentSku)
            writer.writeString(RESPONSE_FIELDS[3], variantName)
            writer.writeObject(RESPONSE_FIELDS[4], brand?.marshaller())
            // A null list would write no elements, but breadcrumbs is non-nullable here, so in
            // practice every breadcrumb is written in order.
            writer.writeList(RESPONSE_FIELDS[5], breadcrumbs) { list, writer ->
                list?.forEach { breadcrumb ->
                    writer.writeObject(breadcrumb.marshaller())
                }
            }
            // Fragment fields go into this object's writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * brand is declared optional, but breadcrumbs is a required list. That difference is
             * why invoke uses !! on breadcrumbs itself but not on brand.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("parentSku", "parentSku", null, false, null),
                ResponseField.forString("variantName", "variantName", null, false, null),
                ResponseField.forObject("brand", "brand", null, true, null),
                ResponseField.forList("breadcrumbs", "breadcrumbs", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * breadcrumbs applies !! to the list and then to each element, so unlike subOrders a
             * null list also throws. Fragments(reader) receives this same reader, so the
             * fragment's fields are read from the article object itself rather than from a nested
             * object.
             */
            operator fun invoke(reader: ResponseReader): Article {
                return Article(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1])!!,
                    parentSku = reader.readString(RESPONSE_FIELDS[2])!!,
                    variantName = reader.readString(RESPONSE_FIELDS[3])!!,
                    brand = reader.readObject(RESPONSE_FIELDS[4]) { Brand(it) },
                    breadcrumbs = reader.readList(RESPONSE_FIELDS[5]) { listItemReader ->
                        listItemReader.readObject { Breadcrumb(it) }
                    }!!.map { it!! },
                    fragments = Fragments(reader)
                )
            }
        }

        /**
         * Wraps the data selected by the ...DeliveryFragment spread on Article.
         */
        data class Fragments(
            val deliveryFragment: DeliveryFragment
        ) {
            /**
             * Writes through writeFragment, so the fragment's fields sit beside the article's own
             * fields rather than under a key of their own.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(deliveryFragment.marshaller)
            }

            companion object {
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads through a fragment field keyed on __typename and builds the fragment with
                 * DeliveryFragment.map. The !! fails the article whenever readFragment yields
                 * null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        deliveryFragment = reader.readFragment(RESPONSE_FIELDS[0]) { DeliveryFragment.map(it) }!!
                    )
                }
            }
        }
    }

    /**
     * A breadcrumb carries only its __typename. All other data comes through the ProductBreadcrumb
     * fragment in Fragments.
     */
    data class Breadcrumb(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields go into this object's writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * Reads __typename first, then passes the same reader to Fragments, so the
             * ProductBreadcrumb fields come from this breadcrumb object.
             */
            operator fun invoke(reader: ResponseReader): Breadcrumb {
                return Breadcrumb(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }
        }

        /**
         * Wraps the data selected by the ...ProductBreadcrumb spread under breadcrumbs.
         */
        data class Fragments(
            val productBreadcrumb: ProductBreadcrumb
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(productBreadcrumb.marshaller())
            }

            companion object {
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Builds the fragment through ProductBreadcrumb's invoke. The !! makes the
                 * fragment required for every breadcrumb.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        productBreadcrumb = reader.readFragment(RESPONSE_FIELDS[0]) { ProductBreadcrumb.invoke(it) }!!
                    )
                }
            }
        }
    }

    /**
     * Only __typename is required; a brand may come without a name.
     */
    data class Brand(
        val __typename: String,
        val name: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(CheckoutOrderTrackingQuery.Brand.RESPONSE_FIELDS[0], __typename)
            writer.writeString(CheckoutOrderTrackingQuery.Brand.RESPONSE_FIELDS[1], name)
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
            )

            /**
             * name is read without !!, so a brand with a null name is kept rather than rejected.
             */
            operator fun invoke(reader: ResponseReader): Brand {
                return Brand(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1])
                )
            }
        }
    }

    /**
     * The two dates stay the strings the response delivers. Nothing here parses them or checks
     * that firstOrderDate precedes lastOrderDate.
     */
    data class Activity(
        val __typename: String,
        val totalCount: Int,
        val lastOrderDate: String,
        val firstOrderDate: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], totalCount)
            writer.writeString(RESPONSE_FIELDS[2], lastOrderDate)
            writer.writeString(RESPONSE_FIELDS[3], firstOrderDate)
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("totalCount", "totalCount", null, false, null),
                ResponseField.forString("lastOrderDate", "lastOrderDate", null, false, null),
                ResponseField.forString("firstOrderDate", "firstOrderDate", null, false, null),
            )

            /**
             * All four reads use !!, so a null count or date fails the whole checkout order.
             */
            operator fun invoke(reader: ResponseReader): Activity {
                return Activity(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    totalCount = reader.readInt(RESPONSE_FIELDS[1])!!,
                    lastOrderDate = reader.readString(RESPONSE_FIELDS[2])!!,
                    firstOrderDate = reader.readString(RESPONSE_FIELDS[3])!!,
                )
            }
        }
    }

    /**
     * Private, and created only by responseFieldMapper. Its map hands the reader to Data's invoke,
     * which starts the top-down read through every nested invoke.
     */
    private class DataFieldMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader) = Data(responseReader)
    }

    companion object {
        /**
         * The fixed id returned by operationId(). Editing QUERY_DOCUMENT leaves it unchanged.
         */
        const val OPERATION_ID = "d008da2b8b45899632b66b58b953e9878d18d9b96b564cc69592812a137e183d"
        /**
         * Built once when the companion initializes: trimIndent strips the common indentation,
         * then minify compacts the text. The ${'$'} template is how a Kotlin raw string emits a
         * literal $, which yields $cid and $locale. The fragment definitions follow the query so
         * that every spread in it has a definition in the same document. ArticleDeliveryTime is
         * spread only inside DeliveryFragment.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query CheckoutOrderTracking(${'$'}cid: String!, ${'$'}locale: Locale!) {
              user {
                __typename
                uid
                firstName
                lastName
                gender
                type
                hash: visitorHash
                checkoutOrder(cid: ${'$'}cid) {
                  __typename
                  id
                  grandTotal
                  taxTotal
                  netTotal
                  discountTotal
                  voucherCode
                  payment {
                    __typename
                    total
                    method
                  }
                  billingAddress {
                    __typename
                    city
                    countryCode
                  }
                  currency
                  shippingTotal
                  subOrders {
                    __typename
                    items {
                      __typename
                      sku
                      price {
                        __typename
                        value
                        currency
                      }
                      article(locale: ${'$'}locale) {
                        __typename
                        name
                        parentSku
                        variantName
                        brand {
                          __typename
                          name
                        }
                        ...DeliveryFragment
                        breadcrumbs {
                          __typename
                          ...ProductBreadcrumb
                        }
                      }
                    }
                  }
                  activity {
                    __typename
                    totalCount
                    lastOrderDate
                    firstOrderDate
                  }
                }
              }
            }
            fragment DeliveryFragment on Article {
              __typename
              delivery_v2 {
                __typename
                type
                time {
                  __typename
                  ...ArticleDeliveryTime
                }
                flags {
                  __typename
                  fastDelivery
                  deliveryToCurb
                  lowWarehouseQuantity
                }
                availability {
                  __typename
                  possibleDeliveryDateMin
                  possibleDeliveryDateMax
                  possibleShippingTime {
                    __typename
                    ...ArticleDeliveryTime
                  }
                  totalWarehouseQuantity
                }
                shippingMethod
              }
            }
            fragment ArticleDeliveryTime on ArticleDeliveryTime {
              __typename
              numberOfDays
              unit
              period
            }
            fragment ProductBreadcrumb on ArticleBreadcrumb {
              __typename
              id
              name
            }
            """.trimIndent()
        )
        /**
         * Returns CheckoutOrderTracking, the same name that follows the query keyword in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "CheckoutOrderTracking"
        }
    }

}
