/*
 * Apollo query model that asks for one sku's variations and parses the answer into a tree of data
 * classes: Data holds the articles, each Article its VariationsV2, each of those its Groups, each
 * Group its Values, and each Value an Article1 wrapping the BaseArticle fragment. At each level a
 * companion invoke reads fields through a ResponseReader in FIELDS order, and a marshaller writes
 * them back in that order. The constructor properties feed the variables object, whose keys must
 * match the variable names declared in the query document.
 */
package queries

import app.content.BaseArticle
import com.apollographql.apollo.api.Input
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
import type.ArticleImageFormat
import type.Locale2

/**
 * Query for the variations of one article: each variation's title and its groups, whose values
 * carry the variant article as a BaseArticle.
 */
data class ArticleVariationsQuery(
    val sku: String,
    val locale: Locale2,
    val imageFormats: ArticleImageFormat,
    val zipCode: Input<String> = Input.absent()
) : BaseQuery<ArticleVariationsQuery.Data, ArticleVariationsQuery.Data, Operation.Variables> {

    /**
     * Shared by every instance: the document text, name and id do not depend on the sku or locale.
     */
    companion object {
        /**
         * Minified once when the companion loads, collapsing the line breaks and indentation. Each
         * fragment the selection reaches, directly or through another fragment, is appended:
         * BaseArticle spreads PricesFragment, DeliveryFragment and ProductBreadcrumb, and those
         * spread UnitPriceFragment and ArticleDeliveryTime; GraphQL validation rejects a spread
         * without a definition. $zipCode defaults to null, so a request may leave it out, and
         * images(limit: 1) asks for at most one image per variant.
         */
        private val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify("query ArticleVariations(\$sku: String!, \$locale: Locale!, \$imagesFormat: ArticleImageFormat!, \$zipCode: String = null) {\n" +
                "  articles(skus: [\$sku], locale: \$locale) {\n" +
                "    __typename\n" +
                "    variations_v2 {\n" +
                "      __typename\n" +
                "      title\n" +
                "      groups {\n" +
                "        __typename\n" +
                "        title @lexiconize_v2(locale: \$locale, exactMatch: true)\n" +
                "        values {\n" +
                "          __typename\n" +
                "          article {\n" +
                "            __typename\n" +
                "            ...BaseArticle\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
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
         * Matches the operation name declared in the document, ArticleVariations.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "ArticleVariations"
        }

        /**
         * operationId() returns this constant for every instance, whatever the variables.
         */
        private const val OPERATION_ID = "080b9dab54f5f029e34ccb9358460fa4c21865a8fd07f368b4b82a5a9aeb424a"
    }

    /**
     * Kotlin's Transient marks the backing field transient, so Java serialization skips it; as a
     * body property it is also left out of the data class's equals, hashCode and copy, and copy
     * rebuilds it from the new constructor values.
     */
    @Transient
    private val variables: Operation.Variables =
            object : Operation.Variables() {
                // Builds a new map on each call from the current properties; keys use the
                // document's variable names, so imageFormats goes under imagesFormat.
                override fun valueMap() =
                        mutableMapOf<String, Any?>().apply {
                            this["sku"] = sku
                            // The enum object itself goes into this map, while the marshaller
                            // below writes its rawValue string.
                            this["locale"] = locale
                            this["imagesFormat"] = imageFormats
                            // Input.absent() leaves the key out, so the document's null default
                            // applies; Input.fromNullable(null) counts as defined and puts an
                            // explicit null, and Input.fromNullable("12345") adds zipCode ->
                            // "12345".
                            if (zipCode.defined) {
                                this["zipCode"] = zipCode.value
                            }
                        }

                // Writes the request's variables; the locale and image format enums go out as
                // their rawValue strings.
                override fun marshaller() =
                        InputFieldMarshaller {
                            it.writeString("sku", sku)
                            it.writeString("locale", locale.rawValue)
                            it.writeString("imagesFormat", imageFormats.rawValue)
                            // Same rule as valueMap: an absent zipCode writes no field, while a
                            // defined one is written even when its value is null.
                            if (zipCode.defined) {
                                it.writeString("zipCode", zipCode.value)
                            }
                        }
            }

    override fun operationId() = OPERATION_ID
    override fun queryDocument() = OPERATION_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Passes both flags through, unlike the fixed-flag overloads in BaseOperation, so the caller
     * picks persisted-query behaviour per request.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    /**
     * Calls Data's companion invoke, so parsing starts at the root and recurses down the tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    /**
     * Data is also the result type, so the parsed Data is handed back unchanged.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun variables(): Operation.Variables = variables

    /**
     * Root of the response; articles is required, but each entry in it may be null.
     */
    data class Data(
      val articles: List<Article?>
    ) : Operation.Data {
      /**
       * A null entry in articles is written as a null list item.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeList(FIELDS[0], articles) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
      }

      companion object {
        /**
         * The arguments are variable references, skus as a one-item list holding $sku and locale
         * as $locale, mirroring the document's articles call; false marks the field non-optional.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("articles", "articles", mapOf<String, Any?>(
            "skus" to listOf(mapOf("kind" to "Variable", "variableName" to "sku")),
            "locale" to mapOf("kind" to "Variable", "variableName" to "locale")), false, null)
        )

        operator fun invoke(reader: ResponseReader): Data {
          // !! turns a missing or null articles list into a NullPointerException rather than an
          // empty result.
          val articles = reader.readList(FIELDS[0]) { reader ->
            reader.readObject { reader ->
              Article(reader)
            }
          }!!
          return Data(
            articles
          )
        }
      }
    }

    /**
     * One entry of articles; variations stays null when the response gives null for variations_v2.
     */
    data class Article(
      val __typename: String,
      val variations: List<VariationsV2?>?
    ) {
      /**
       * Writes __typename and then variations_v2, in the same order as FIELDS.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeList(FIELDS[1], variations) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
      }

      companion object {
        /**
         * true on variations_v2 marks it optional, which is why its read below has no !!.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("variations_v2", "variations_v2", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): Article {
          // __typename is required on each nested type; a response without it throws here.
          val __typename = reader.readString(FIELDS[0])!!
          val variations = reader.readList(FIELDS[1]) { reader ->
            reader.readObject { reader ->
              VariationsV2(reader)
            }
          }
          return Article(
            __typename,
            variations
          )
        }
      }
    }

    /**
     * One variation block with a required title and a required list of groups.
     */
    data class VariationsV2(
      val __typename: String,
      val title: String,
      val groups: List<Group?>
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], title)
        writer.writeList(FIELDS[2], groups) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
      }

      companion object {
        /**
         * Every field here is non-optional, matching the !! on each read below.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forList("groups", "groups", null, false, null)
        )

        operator fun invoke(reader: ResponseReader): VariationsV2 {
          val __typename = reader.readString(FIELDS[0])!!
          val title = reader.readString(FIELDS[1])!!
          // groups may hold null entries, but the list itself must be present.
          val groups = reader.readList(FIELDS[2]) { reader ->
            reader.readObject { reader ->
              Group(reader)
            }
          }!!
          return VariationsV2(
            __typename,
            title,
            groups
          )
        }
      }
    }

    /**
     * A group of values; title is the only optional field at this level.
     */
    data class Group(
      val __typename: String,
      val title: String?,
      val values: List<Value?>
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], title)
        writer.writeList(FIELDS[2], values) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forList("values", "values", null, false, null)
        )

        operator fun invoke(reader: ResponseReader): Group {
          val __typename = reader.readString(FIELDS[0])!!
          // No !!: title is declared optional in FIELDS, so a null title is kept.
          val title = reader.readString(FIELDS[1])
          // values must be present; null items inside it are kept as null.
          val values = reader.readList(FIELDS[2]) { reader ->
            reader.readObject { reader ->
              Value(reader)
            }
          }!!
          return Group(
            __typename,
            title,
            values
          )
        }
      }
    }

    /**
     * One selectable value; article is null when the response gives none.
     */
    data class Value(
      val __typename: String,
      val article: Article1?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // article?.marshaller() yields null for a missing article, and that null is what
        // writeObject receives.
        writer.writeObject(FIELDS[1], article?.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("article", "article", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): Value {
          val __typename = reader.readString(FIELDS[0])!!
          // readObject hands a reader positioned on the nested article object to Article1.
          val article = reader.readObject(FIELDS[1]) { reader ->
            Article1(reader)
          }
          return Value(
            __typename,
            article
          )
        }
      }
    }

    /**
     * The variant article: its __typename plus the BaseArticle fragment's fields, which sit on the
     * same JSON object.
     */
    data class Article1(
      val __typename: String,
      val fragments: Fragments
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // The fragment's fields go onto the same writer rather than into a nested object, matching
        // the inline ...BaseArticle spread in the document.
        fragments.marshaller().marshal(writer)
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

        operator fun invoke(reader: ResponseReader): Article1 {
          val __typename = reader.readString(FIELDS[0])!!
          // Reads the fragment from the same reader that just read __typename, so BaseArticle sees
          // the article's own fields.
          val fragments = Fragments(reader)
          return Article1(
            __typename,
            fragments
          )
        }
      }

      /**
       * Holds the fragment models spread into this object; here only BaseArticle.
       */
      data class Fragments(
        val baseArticle: BaseArticle
      ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(baseArticle.marshaller())
        }

        companion object {
          /**
           * The fragment entry is keyed on __typename, and null means no type conditions are
           * attached to it.
           */
          private val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
          )

          operator fun invoke(reader: ResponseReader): Fragments {
            // BaseArticle.map does the field parsing; !! turns a null fragment result into a
            // NullPointerException.
            val baseArticle = reader.readFragment(FIELDS[0]) { reader ->
              BaseArticle.map(reader)
            }!!
            return Fragments(baseArticle)
          }
        }
      }
    }
}
