/*
 * Builds one GraphQL request that fetches a product article and the marketing campaigns for the
 * same SKU, then turns the JSON reply into nested Kotlin data classes. The constructor values
 * become request variables through the variables object. Its valueMap and marshaller both leave
 * out the two Input values when they are not defined. On the way back, responseFieldMapper hands
 * the reader to Data, which reads articles and then campaigns, passing each nested object to its
 * own class's invoke with that class's FIELDS table. Fragment data is read from the same reader by
 * the Fragments classes, and each class has a marshaller that writes the same fields back out in
 * the order they were read.
 */
package queries

import app.content.DYRecoSlider
import app.content.PdpArticle2
import app.content.PdpBannerDecision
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
import okio.ByteString
import type.ArticleImageFormat
import type.Locale2

/**
 * The parameters are the query variables. sku, locale, imagesFormat, locationUrl and selectors are
 * always sent, while zipCode and previewToken are wrapped in Input so a caller can leave them out
 * entirely. Two queries with the same seven parameters are equal and hash alike, as equals and
 * hashCode below show.
 */
class GetPdpArticleQuery(
    val sku: String,
    val zipCode: Input<String>,
    val locale: Locale2,
    val imagesFormat: ArticleImageFormat,
    val locationUrl: String,
    val selectors: List<String>,
    val previewToken: Input<String>
) : BaseQuery<GetPdpArticleQuery.Data, GetPdpArticleQuery.Data, Operation.Variables> {

    /**
     * Fixed identifier for this operation, returned unchanged. compose receives the whole
     * operation, so it can use this id alongside the document when persisted queries are enabled.
     */
    override fun operationId(): String =
        "089c5e13af3ec190b2d4058c80b4a59b5f2bd01d5a19f692dfdcf978cda485a7"

    /**
     * Returns the shared companion OperationName, so every instance reports the same name whatever
     * its variables are.
     */
    override fun name(): OperationName = operation

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Each response object is turned into Data by the companion invoke, which pulls both root
        // lists from the given reader.
        return ResponseFieldMapper.invoke { responseReader ->
            Data(responseReader)
        }
    }

    /**
     * Returns the minified document built once in the companion, so all instances share that one
     * string.
     */
    override fun queryDocument(): String = queryDocument

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Passes this query itself to the library composer, so the composer can read operationId,
        // queryDocument and variables on its own. The two flags choose whether persisted-query
        // data and the full document text go into the body.
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Returns the one variables object held by this instance. Its map and writer read the
     * constructor values each time they run.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Marked transient, so the backing field holding this object is left out of Java
     * serialization. The object refers back to the enclosing query.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call, and the key names must match the variable names in the
        // query document. locale and imagesFormat go in as the enum objects themselves, unlike
        // marshaller, which writes their rawValue strings.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["sku"] = sku
            // optional inputs are only sent when they were explicitly set
            if (zipCode.defined) {
                result["zipCode"] = zipCode.value
            }
            result["locale"] = locale
            result["imagesFormat"] = imagesFormat
            result["locationUrl"] = locationUrl
            result["selectors"] = selectors
            // This follows the same rule as zipCode. With all seven values set the map has seven
            // keys. If previewToken's defined flag is false it has six, and if zipCode is also
            // undefined it has five, so the server sees those variables as not supplied rather
            // than as null.
            if (previewToken.defined) {
                result["previewToken"] = previewToken.value
            }
            return result
        }
        override fun marshaller(): InputFieldMarshaller {
            // Writes the variables under the same names as valueMap. The two enums go out as
            // rawValue strings, and selectors is written item by item. For an empty selectors list
            // the item lambda writes nothing, but writeList is still called because the variable
            // is required.
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("sku", this@GetPdpArticleQuery.sku)
                // The guard checks defined, not the value. An Input that is defined but holds null
                // therefore still reaches writeString for zipCode.
                if (this@GetPdpArticleQuery.zipCode.defined) {
                    writer.writeString("zipCode", this@GetPdpArticleQuery.zipCode.value)
                }
                writer.writeString("locale", this@GetPdpArticleQuery.locale.rawValue)
                writer.writeString("imagesFormat", this@GetPdpArticleQuery.imagesFormat.rawValue)
                writer.writeString("locationUrl", this@GetPdpArticleQuery.locationUrl)
                writer.writeList("selectors") { listItemWriter ->
                    this@GetPdpArticleQuery.selectors.forEach { listItemWriter.writeString(it) }
                }
                if (this@GetPdpArticleQuery.previewToken.defined) {
                    writer.writeString("previewToken", this@GetPdpArticleQuery.previewToken.value)
                }
            }
        }
    }

    /**
     * Data is both the raw and the wrapped type of this operation, so no conversion is needed, and
     * null passes straight through.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Root of the reply. articles may hold null entries, while marketingCampaigns is typed with
     * non-null entries, which invoke below enforces.
     */
    data class Data(
        val articles: List<Article?>,
        val marketingCampaigns: List<MarketingCampaign>
    ) : Operation.Data {
        /**
         * Writes the two root lists under the names in FIELDS, in the same order invoke reads
         * them. A null article entry is handed to writeObject as a null marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeList(FIELDS[0], this@Data.articles) { list, listItemWriter ->
                    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
                // Campaign entries are non-null by type, so each one's marshaller is called
                // directly without a safe call.
                writer.writeList(FIELDS[1], this@Data.marketingCampaigns) { list, listItemWriter ->
                    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Describes the two root fields. An argument map whose kind is Variable is a
             * placeholder naming an operation variable, so its value comes from variables() and is
             * not fixed here; contextType is the only literal argument. The second entry has
             * response name marketingCampaigns and field name dyCampaigns, matching the alias in
             * the query. Both lists are passed false for optional.
             */
            private val FIELDS = arrayOf(
                ResponseField.forList(
                    "articles",
                    "articles",
                    mapOf(
                        "skus" to listOf(mapOf("kind" to "Variable", "variableName" to "sku")),
                        "locale" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "locale"
                        )
                    ),
                    false,
                    null
                ),
                ResponseField.forList(
                    "marketingCampaigns",
                    "dyCampaigns",
                    mapOf(
                        "data" to listOf(mapOf("kind" to "Variable", "variableName" to "sku")),
                        "contextType" to "PRODUCT",
                        "selectors" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "selectors"
                        ),
                        "pageUrl" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "locationUrl"
                        ),
                        "locale" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "locale"
                        ),
                        "previewToken" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "previewToken"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * Reads articles first, then campaigns, building each item through readObject. A
             * missing or null articles list makes the !! throw a NullPointerException, but a null
             * item inside it is kept. For campaigns, both the list and every item must be
             * non-null, so a two-item campaigns list whose second entry is null throws while
             * mapping that entry.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readList<Article>(FIELDS[0]) { listItemReader ->
                        listItemReader.readObject<Article> { reader -> Article(reader) }
                    }!!,
                    // campaign entries must all be present
                    reader.readList<MarketingCampaign>(FIELDS[1]) { listItemReader ->
                        listItemReader.readObject<MarketingCampaign> { reader -> MarketingCampaign(reader) }
                    }!!.map { it!! }
                )
            }
        }
    }

    /**
     * One article: its __typename plus the PdpArticle2 fragment, which is read from the same
     * response object and not from a nested field.
     */
    data class Article(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], this@Article.__typename)
                // The fragment writes its fields into the same writer right after __typename,
                // mirroring how invoke reads them.
                this@Article.fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the fragment that carries the article's content, and has no fields of its own.
         */
        data class Fragments(
            val pdpArticle: PdpArticle2
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(this@Fragments.pdpArticle.marshaller())
                }
            }

            companion object {
                private val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * readFragment is given the __typename field, and PdpArticle2 reads its own fields
                 * from the same reader. The !! throws if no fragment is produced.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        reader.readFragment<PdpArticle2>(FIELDS[0]) { reader -> PdpArticle2(reader) }!!
                    )
                }
            }

        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ), ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * The !! makes a missing __typename fatal, and the fragment is then read from the same
             * reader after it.
             */
            operator fun invoke(reader: ResponseReader): Article {
                return Article(
                    reader.readString(FIELDS[0])!!,
                    Fragments(reader)
                )
            }

        }
    }

    /**
     * One campaign. variations_v2 may be null as a whole, but once it is present every entry must
     * be non-null.
     */
    data class MarketingCampaign(
        val __typename: String,
        val variations_v2: List<Variations_v2>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], this@MarketingCampaign.__typename)
                // A null variations list is passed to writeList as null, and the item lambda
                // iterates only when the list is present.
                writer.writeList(FIELDS[1], this@MarketingCampaign.variations_v2) { list, listItemWriter ->
                    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * variations_v2 is declared optional here, matching the nullable property, while
             * __typename is required.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ), ResponseField.forList("variations_v2", "variations_v2", null, true, null)
            )

            /**
             * ?.map keeps a null list as null, but a null entry inside a present list throws. For
             * example, three variations with the middle one null fail on that second entry.
             */
            operator fun invoke(reader: ResponseReader): MarketingCampaign {
                return MarketingCampaign(
                    reader.readString(FIELDS[0])!!,
                    reader.readList<Variations_v2>(FIELDS[1]) { listItemReader ->
                        listItemReader.readObject<Variations_v2> { reader -> Variations_v2(reader) }
                    }?.map { it!! }
                )
            }

        }
    }

    /**
     * One campaign variation. Every variation carries the PdpBannerDecision fragment, while
     * asDynamicYieldRecommendations is filled only when the variation's runtime type matches the
     * type condition in FIELDS[2].
     */
    data class Variations_v2(
        val __typename: String,
        val fragments: Fragments,
        val asDynamicYieldRecommendations: AsDynamicYieldRecommendations?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], this@Variations_v2.__typename)
                // Writes __typename, then the banner fragment, then the conditional fragment,
                // which is the same order invoke reads them in.
                this@Variations_v2.fragments.marshaller().marshal(writer)
                writer.writeFragment(this@Variations_v2.asDynamicYieldRecommendations?.marshaller())
            }
        }

        /**
         * Wrapper for the banner fragment, which is read from the variation object itself.
         */
        data class Fragments(
            val pdpBannerDecision: PdpBannerDecision
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(this@Fragments.pdpBannerDecision.marshaller())
                }
            }

            companion object {
                private val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * This fragment has no type condition, and the !! throws if it is not produced.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        reader.readFragment<PdpBannerDecision>(FIELDS[0]) { reader -> PdpBannerDecision(reader) }!!
                    )
                }
            }

        }

        companion object {
            /**
             * FIELDS[0] is the required __typename string. FIELDS[2] carries the type condition
             * that gates the recommendations fragment, and invoke reads it with that index.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("DynamicYieldRecommendations"))
                    )
                )
            )

            /**
             * Reads __typename, then the unconditional fragments, then the conditional one. The
             * last call has no !!, so when the type condition does not match, the property is left
             * null instead of throwing.
             */
            operator fun invoke(reader: ResponseReader): Variations_v2 {
                return Variations_v2(
                    reader.readString(FIELDS[0])!!,
                    Fragments(reader),
                    reader.readFragment<AsDynamicYieldRecommendations>(FIELDS[2]) { reader ->
                        AsDynamicYieldRecommendations(
                            reader
                        )
                    }
                )
            }
        }
    }

    /**
     * Recommendation data attached to a matching variation: its __typename plus the DYRecoSlider
     * fragment.
     */
    data class AsDynamicYieldRecommendations(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], this@AsDynamicYieldRecommendations.__typename)
                // Same layout as Article: __typename first, then the fragment's fields into the
                // same writer.
                this@AsDynamicYieldRecommendations.fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val dYRecoSlider: DYRecoSlider
        ) {
            /**
             * DYRecoSlider supplies its writer through toMarshaller, not marshaller as in the
             * other Fragments classes.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(this@Fragments.dYRecoSlider.toMarshaller())
                }
            }

            companion object {
                private val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * This reader runs only after the type condition on Variations_v2.FIELDS[2] has
                 * matched, so a DYRecoSlider is expected to be present. The !! throws if it
                 * is not.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    // Construction goes through DYRecoSlider.map, not through an invoke-style call
                    // as for the other fragments.
                    return Fragments(
                        reader.readFragment<DYRecoSlider>(FIELDS[0]) { reader -> DYRecoSlider.map(reader) }!!
                    )
                }
            }

        }

        companion object {
            /**
             * FIELDS[0] is the required __typename string that invoke reads first.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Called from the readFragment lambda in Variations_v2.invoke. __typename is required
             * here as well, so a missing one throws.
             */
            operator fun invoke(reader: ResponseReader): AsDynamicYieldRecommendations {
                return AsDynamicYieldRecommendations(
                    reader.readString(FIELDS[0])!!,
                    Fragments(reader)
                )
            }

        }
    }

    /**
     * The document is minified once, when the companion is first used. Its variable names must
     * match the keys written by valueMap and marshaller and the "variableName" entries in the
     * FIELDS tables, and its fragment names must match the readers used below: PdpArticle2,
     * PdpBannerDecision and DYRecoSlider.
     */
    companion object QueryCompanion {
        /**
         * The document declares $zipCode and $imagesFormat although neither root field takes them.
         * They are used inside the PdpArticle, BaseArticle and ArticleOffer fragments, which is
         * why they appear in variables but in no FIELDS argument map. The dollar signs are escaped
         * so Kotlin keeps them as text and does not treat them as string templates.
         */
        private val queryDocument: String = QueryDocumentMinifier.minify(
            "query GetPdpArticle(\$sku: String!, \$zipCode: String, \$locale: Locale!, \$imagesFormat: ArticleImageFormat!, \$locationUrl: String!, \$selectors: [String!]!, \$previewToken: String) {\n  articles(skus: [\$sku], locale: \$locale) {\n    __typename\n    ...PdpArticle\n  }\n  marketingCampaigns: dyCampaigns(data: [\$sku], contextType: PRODUCT, selectors: \$selectors, pageUrl: \$locationUrl, locale: \$locale, previewToken: \$previewToken) {\n    __typename\n    variations_v2 {\n      __typename\n      ...PdpBannerDecision\n      ... on DynamicYieldRecommendations {\n        ...DYRecoSlider\n      }\n    }\n  }\n}\nfragment PdpArticle on Article {\n  __typename\n  sku\n  parentSku\n  name\n  variantName\n  url\n  campaigns {\n    __typename\n    ... on ArticleCampaign {\n      voucherBanner_v2 {\n        __typename\n        ...VoucherBannerSlice\n      }\n    }\n  }\n  seo {\n    __typename\n    canonicalLink\n  }\n  energyClass_v3 {\n    __typename\n    class\n    labelUrls\n  }\n  images(format: \$imagesFormat) {\n    __typename\n    path\n  }\n  labels {\n    __typename\n    type\n    value\n  }\n  ...DeliveryFragment\n  breadcrumbs {\n    __typename\n    ...ProductBreadcrumb\n  }\n  ratings {\n    __typename\n    average\n    count\n  }\n  details {\n    __typename\n    title\n    values {\n      __typename\n      text\n      image\n    }\n  }\n  variations_v2 {\n    __typename\n    title\n    key\n    renderingType\n    groups {\n      __typename\n      title @lexiconize_v2(locale: \$locale, exactMatch: false)\n      totalVariationGroupItems\n      values {\n        __typename\n        title\n        imageUrl\n        sku\n        selected\n        disabled\n        article {\n          __typename\n          ...PricesFragment\n          images(format: WEBP) {\n            __typename\n            path\n            type\n          }\n        }\n      }\n    }\n  }\n  stock {\n    __typename\n    quantity\n    description\n  }\n  sellable\n  accessories {\n    __typename\n    ...BaseArticle\n  }\n  brand {\n    __typename\n    name\n  }\n  assembly {\n    __typename\n    sku\n    title\n    currency\n    price\n  }\n  datasheet: resources(type: DATA_SHEET) {\n    __typename\n    path\n  }\n  resources(type: MODEL_3D_WITH_TEXTURE) {\n    __typename\n    path\n  }\n  inShowrooms_v3 {\n    __typename\n    ...BaseStoreListItem\n  }\n  videos {\n    __typename\n    id\n    type\n  }\n  ...PricesFragment\n  usp {\n    __typename\n    name\n    values {\n      __typename\n      name\n      image\n    }\n  }\n  bestOffer {\n    __typename\n    ...ArticleOffer\n  }\n  description\n  materialType_v2\n  hasElectricItem\n}\nfragment DeliveryFragment on Article {\n  __typename\n  delivery_v2 {\n    __typename\n    type\n    time {\n      __typename\n      ...ArticleDeliveryTime\n    }\n    flags {\n      __typename\n      fastDelivery\n      deliveryToCurb\n      lowWarehouseQuantity\n    }\n    availability {\n      __typename\n      possibleDeliveryDateMin\n      possibleDeliveryDateMax\n      possibleShippingTime {\n        __typename\n        ...ArticleDeliveryTime\n      }\n      totalWarehouseQuantity\n    }\n    shippingMethod\n  }\n}\nfragment PricesFragment on Article {\n  __typename\n  prices {\n    __typename\n    currency\n    regular {\n      __typename\n      value\n    }\n    special {\n      __typename\n      value\n      discount\n    }\n    rrp {\n      __typename\n      value\n      discount\n    }\n    installment {\n      __typename\n      value\n      rate\n      months\n    }\n    tax {\n      __typename\n      ecoMobilier {\n        __typename\n        code\n        codeDescription\n        ecoCode\n        amountWithoutVat\n        amountWithVat\n      }\n    }\n    measurement {\n      __typename\n      ...UnitPriceFragment\n    }\n  }\n}\nfragment ProductBreadcrumb on ArticleBreadcrumb {\n  __typename\n  id\n  name\n}\nfragment BaseArticle on Article {\n  __typename\n  sku\n  parentSku\n  images(limit: 1, format: \$imagesFormat) {\n    __typename\n    path\n  }\n  name\n  variantName\n  labels {\n    __typename\n    type\n    value\n  }\n  energyClass_v3 {\n    __typename\n    class\n  }\n  bestOffer {\n    __typename\n    blockedForB2B\n    shop(zip: \$zipCode) {\n      __typename\n      name\n    }\n  }\n  ...PricesFragment\n  brand {\n    __typename\n    name\n  }\n  breadcrumbs {\n    __typename\n    ...ProductBreadcrumb\n  }\n  ...DeliveryFragment\n  resources(type: MODEL_3D_WITH_TEXTURE) {\n    __typename\n    path\n  }\n  ratings {\n    __typename\n    count\n    average\n  }\n  sponsored {\n    __typename\n    id\n  }\n  sellable\n  materialType_v2\n}\nfragment UnitPriceFragment on ArticleUnitPricingMeasure {\n  __typename\n  unit\n  quantity\n  value\n}\nfragment ArticleDeliveryTime on ArticleDeliveryTime {\n  __typename\n  numberOfDays\n  unit\n  period\n}\nfragment BaseStoreListItem on ContentStoreShortInfo {\n  __typename\n  name\n  image {\n    __typename\n    ...TopTeaserImage\n  }\n  link {\n    __typename\n    ...ContentLinkResponse\n  }\n}\nfragment TopTeaserImage on ContentFullContentImageSet {\n  __typename\n  forMobile {\n    __typename\n    x2 {\n      __typename\n      url\n      width\n      height\n    }\n  }\n  forTablet {\n    __typename\n    x2 {\n      __typename\n      url\n      width\n      height\n    }\n  }\n}\nfragment ContentLinkResponse on ContentLink {\n  __typename\n  fullUrl\n  linkTarget {\n    __typename\n    ... URLTargetFragment\n  }\n}\nfragment URLTargetFragment on UrlMappingTarget {\n  __typename\n  ... on UrlMappingTarget_ContentTreeNode {\n    id\n    urlParams\n    contentTreeNode: productList {\n      __typename\n      urlPath\n      id\n    }\n  }\n  ... on UrlMappingTarget_Article {\n    sku\n    article {\n      __typename\n      sku\n    }\n  }\n  ... on UrlMappingTarget_ContentPage {\n    id\n  }\n  ... on UrlMappingTarget_Unknown {\n    targetPath\n  }\n  ... on UrlMappingTarget_External {\n    targetPath\n  }\n}\nfragment ArticleOffer on ArticleOffer {\n  __typename\n  isHome24\n  blockedForB2B\n  shop(zip: \$zipCode) {\n    __typename\n    name\n    logo(format: PNG)\n    email\n    phone\n    workingHours\n    legalInfo {\n      __typename\n      title\n      content\n    }\n    shippingInfo_v4 {\n      __typename\n      ...ShopShippingInfo\n    }\n  }\n}\nfragment ShopShippingInfo on ShopShippingInfoV4 {\n  __typename\n  description\n  legalInfo\n  tables {\n    __typename\n    rows {\n      __typename\n      ...ShopShippingInfoTableHeaderRow\n      ...ShopShippingInfoTableDataRow\n    }\n    title\n  }\n}\nfragment ShopShippingInfoTableHeaderRow on ShippingInfoTableHeaderRow {\n  __typename\n  columns {\n    __typename\n    ...ShippingInfoTableColumn\n  }\n}\nfragment ShopShippingInfoTableDataRow on ShippingInfoTableDataRow {\n  __typename\n  columns {\n    __typename\n    ...ShippingInfoTableColumn\n  }\n}\nfragment ShippingInfoTableColumn on ShippingInfoTableDataColumn {\n  __typename\n  textColor\n  value\n}\nfragment VoucherBannerSlice on ContentVoucherBannerSlice_V2 {\n  __typename\n  campaignBackgroundColor\n  campaignTextColor\n  contentId\n  countdownEndDate\n  extraDisclaimerContent\n  isAlteRiaExclusive\n  isMultiVoucherCampaign\n  label\n  legalDisclaimerContent\n  name\n  priceAfterDiscount\n  shortName\n  voucherCode\n  voucherType {\n    __typename\n    ... on VoucherRelative {\n      amount\n      percentage\n    }\n    ... on VoucherAbsolute {\n      amount\n    }\n    ... on VoucherFreeShipping {\n      __typename\n    }\n    ... on VoucherCascadingAbsolute {\n      ranges {\n        __typename\n        from\n        discount\n      }\n    }\n    ... on VoucherCascadingRelative {\n      maxAmount\n      ranges {\n        __typename\n        from\n        discount\n      }\n    }\n  }\n}\nfragment PdpBannerDecision on DynamicYieldVariation {\n  __typename\n  ... on DynamicYieldHome24Variation {\n    campaign {\n      __typename\n      voucherBanners_v2 {\n        __typename\n        ...VoucherBannerSlice\n      }\n    }\n  }\n}\nfragment DYRecoSlider on DynamicYieldRecommendations {\n  __typename\n  title\n  slots {\n    __typename\n    article {\n      __typename\n      ...BaseArticle\n    }\n  }\n}"
        )
        /**
         * The name string matches the operation name in the document header, and name() hands out
         * this single object for every instance.
         */
        private val operation: OperationName = object : OperationName {
            override fun name(): String = "GetPdpArticle"
        }
    }

    /**
     * Compares all seven parameters. zipCode and previewToken are compared as Input objects,
     * through Input's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPdpArticleQuery) return false
        if (this.sku != other.sku) return false
        if (this.zipCode != other.zipCode) return false
        if (this.locale != other.locale) return false
        if (this.imagesFormat != other.imagesFormat) return false
        if (this.locationUrl != other.locationUrl) return false
        if (this.selectors != other.selectors) return false
        if (this.previewToken != other.previewToken) return false
        return true
    }

    /**
     * Folds the same seven parameters with the 31 multiplier, in the same order as equals, so
     * equal queries hash alike. For example, if sku hashes to 5 and zipCode to 2, the second step
     * gives 31 * 5 + 2 = 157, and each later field repeats that step. Int overflow wraps around.
     */
    override fun hashCode(): Int {
        var result = this.sku.hashCode()
        result = 31 * result + this.zipCode.hashCode()
        result = 31 * result + this.locale.hashCode()
        result = 31 * result + this.imagesFormat.hashCode()
        result = 31 * result + this.locationUrl.hashCode()
        result = 31 * result + this.selectors.hashCode()
        result = 31 * result + this.previewToken.hashCode()
        return result
    }

    /**
     * Lists all seven parameters by name. zipCode and previewToken are printed as the Input
     * objects themselves, not their inner values.
     */
    override fun toString(): String {
        return "GetPdpArticleQuery(sku=${this.sku}, zipCode=${this.zipCode}, locale=${this.locale}, imagesFormat=${this.imagesFormat}, locationUrl=${this.locationUrl}, selectors=${this.selectors}, previewToken=${this.previewToken})"
    }
}
