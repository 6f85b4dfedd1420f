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
import okio.ByteString
import type.ArticleImageFormat
import type.Locale2

/**
 * Equality covers all four inputs, so an absent zipCode and a defined one make different queries.
 */
data class GetArticlesBySkusQuery(
    val skus: List<String>,
    val locale: Locale2,
    val imagesFormat: ArticleImageFormat,
    val zipCode: Input<String> = Input.absent()
) : BaseQuery<GetArticlesBySkusQuery.Data, GetArticlesBySkusQuery.Data, Operation.Variables> {
    /**
     * Derived entirely from the constructor properties, so it is kept out of Java serialization of
     * the query.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()

            result["skus"] = skus
            result["locale"] = locale
            result["imagesFormat"] = imagesFormat
            // zipCode is only sent when it was explicitly provided
            if (zipCode.defined) {
                result["zipCode"] = zipCode.value
            }
            return result
        }

        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller.invoke { writer ->
                writer.writeList("skus") { listItemWriter ->
                    skus.forEach { listItemWriter.writeString(it) }
                }
                // Enums are sent as their raw schema strings, not as Kotlin names.
                writer.writeString("locale", locale.rawValue)
                writer.writeString("imagesFormat", imagesFormat.rawValue)
                // Same rule as valueMap: an absent zipCode is omitted, never sent as null, so the
                // document's default of null applies.
                if (zipCode.defined) {
                    writer.writeString("zipCode", zipCode.value)
                }
            }
    }

    /**
     * Identifies this exact document when persisted queries are used, so it must change together
     * with QUERY_DOCUMENT; a stale id would run a different query.
     */
    override fun operationId(): String =
            "6913649f64fd459a161dfcb58a76a44e4721d052c3b7857c0eae5b151915b094"

    override fun name(): OperationName = operationName

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper.invoke { responseReader ->
                Data.invoke(responseReader)
            }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(
                    this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
            )

    /**
     * Data is returned as is because the operation data needs no wrapping.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(val articles: List<Article?>) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(RESPONSE_FIELDS[0], articles) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
        }

        companion object {
            /**
             * Only skus and locale are arguments of articles; imagesFormat and zipCode reach the
             * server solely through the BaseArticle fragment. The false flag marks the list as
             * required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forList(
                            "articles", "articles",
                            mapOf<String, Any>(
                                    "skus" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "skus"
                                    ), "locale" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "locale"
                            )
                            ), false,
                            null
                    )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // Throws if the articles list is missing, although single entries may still be
                // null.
                return Data(reader.readList<Article>(RESPONSE_FIELDS[0]) { reader ->
                    reader.readObject<Article> { reader -> Article.invoke(reader) }
                }!!)
            }
        }
    }

    data class Article(val __typename: String, val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Both entries are identical, and only the first one is read or written.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false,
                            null),
                    ResponseField.forString("__typename", "__typename", null, false,
                            null)
            )

            operator fun invoke(reader: ResponseReader): Article {
                // __typename is required, so a response without it throws here instead of yielding
                // a partial Article.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Reads from the same object as __typename, so the fragment's fields come from
                // this article.
                val fragments = Fragments.invoke(reader)
                return Article(__typename, fragments)
            }
        }

        data class Fragments(val baseArticle: BaseArticle) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(baseArticle.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The fragment is expected on every article; a null result throws.
                    val baseArticle = reader.readFragment<BaseArticle>(RESPONSE_FIELDS[0]) { reader ->
                        BaseArticle.map(reader)
                    }!!
                    return Fragments(baseArticle)
                }
            }
        }
    }

    companion object {
        /**
         * Minified once at class load. The $-variable names here must match the keys written by
         * valueMap and marshaller, and any edit here also needs a new operationId.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query GetArticlesBySkus(\$skus: [String!]!, \$locale: Locale!, \$imagesFormat: ArticleImageFormat!, \$zipCode: String = null) {\n  articles(skus: \$skus, locale: \$locale) {\n    __typename\n    ...BaseArticle\n  }\n}\nfragment BaseArticle on Article {\n  __typename\n  sku\n  parentSku\n  images(limit: 1, format: \$imagesFormat) {\n    __typename\n    path\n  }\n  name\n  variantName\n  labels {\n    __typename\n    type\n    value\n  }\n  energyClass_v3 {\n    __typename\n    class\n  }\n  bestOffer {\n    __typename\n    blockedForB2B\n    shop(zip: \$zipCode) {\n      __typename\n      name\n    }\n  }\n  ...PricesFragment\n  brand {\n    __typename\n    name\n  }\n  breadcrumbs {\n    __typename\n    ...ProductBreadcrumb\n  }\n  ...DeliveryFragment\n  resources(type: MODEL_3D_WITH_TEXTURE) {\n    __typename\n    path\n  }\n  ratings {\n    __typename\n    count\n    average\n  }\n  sponsored {\n    __typename\n    id\n  }\n  sellable\n  materialType_v2\n}\nfragment PricesFragment on Article {\n  __typename\n  prices {\n    __typename\n    currency\n    regular {\n      __typename\n      value\n    }\n    special {\n      __typename\n      value\n      discount\n    }\n    rrp {\n      __typename\n      value\n      discount\n    }\n    installment {\n      __typename\n      value\n      rate\n      months\n    }\n    tax {\n      __typename\n      ecoMobilier {\n        __typename\n        code\n        codeDescription\n        ecoCode\n        amountWithoutVat\n        amountWithVat\n      }\n    }\n    measurement {\n      __typename\n      ...UnitPriceFragment\n    }\n  }\n}\nfragment DeliveryFragment on Article {\n  __typename\n  delivery_v2 {\n    __typename\n    type\n    time {\n      __typename\n      ...ArticleDeliveryTime\n    }\n    flags {\n      __typename\n      fastDelivery\n      deliveryToCurb\n      lowWarehouseQuantity\n    }\n    availability {\n      __typename\n      possibleDeliveryDateMin\n      possibleDeliveryDateMax\n      possibleShippingTime {\n        __typename\n        ...ArticleDeliveryTime\n      }\n      totalWarehouseQuantity\n    }\n    shippingMethod\n  }\n}\nfragment ProductBreadcrumb on ArticleBreadcrumb {\n  __typename\n  id\n  name\n}\nfragment UnitPriceFragment on ArticleUnitPricingMeasure {\n  __typename\n  unit\n  quantity\n  value\n}\nfragment ArticleDeliveryTime on ArticleDeliveryTime {\n  __typename\n  numberOfDays\n  unit\n  period\n}"
        )

        private val operationName: OperationName = object : OperationName {
            override fun name(): String = "GetArticlesBySkus"
        }
    }
}
