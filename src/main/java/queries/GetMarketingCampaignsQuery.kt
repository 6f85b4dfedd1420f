/*
 * Builds the GraphQL query that fetches marketing campaign decisions for a page, along with the
 * variables it sends, and parses the response into objects. Callers construct the query from a
 * page URL, context type, selectors, locale, image format and an optional zip code. The private
 * variables object turns these into a plain map and also into the marshalled request payload, and
 * composeRequestBody hands the whole operation to Apollo's OperationRequestBodyComposer. On the
 * way back, responseFieldMapper calls Data.map, which parses each list item with
 * MarketingCampaign.parser, which reads its MarketingDecision fragment through Fragments.parser.
 * The marshaller methods walk the same tree in reverse, and the companion builds the query text,
 * its minified form and the operation name once, sharing them across all instances.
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
import app.content.MarketingDecision
import okio.ByteString
import type.ArticleImageFormat
import type.DynamicYieldPageContexType
import type.Locale2

/**
 * Holds the query inputs as read-only properties, and equals, hashCode and toString all use all
 * six of them, so two queries built from equal inputs compare equal. zipCode defaults to
 * Input.absent(), which leaves the key out of the variables entirely rather than sending an
 * explicit null.
 */
class GetMarketingCampaignsQuery(
  val locationUrl: String,
  val contextType: DynamicYieldPageContexType,
  val selectors: List<String>,
  val locale: Locale2,
  val imagesFormat: ArticleImageFormat,
  val zipCode: Input<String> = Input.absent()
) : BaseQuery<GetMarketingCampaignsQuery.Data, GetMarketingCampaignsQuery.Data, Operation.Variables>
 {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Stores the enum objects themselves, not their rawValue strings, which is unlike marshaller
    // below. The map always has five keys and gains a sixth, zipCode, only when that Input is
    // defined.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["locationUrl"] = locationUrl
      result["contextType"] = contextType
      result["selectors"] = selectors
      result["locale"] = locale
      result["imagesFormat"] = imagesFormat
      // Input.absent() reports defined as false, so the key is omitted. An Input that is defined
      // but holds null adds zipCode mapped to null, which is a different request from leaving the
      // key out.
      if (zipCode.defined) {
        result["zipCode"] = zipCode.value
      }
      return result
    }

    // Writes the variables into the JSON request body. Enums go out as rawValue strings, the form
    // the server receives. locationUrl is written under its own name, and the query text then
    // passes it to dyCampaigns as the pageUrl argument.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("locationUrl", locationUrl)
        writer.writeString("contextType", contextType.rawValue)
        // Writes each selector as a string in list order. An empty selectors list still writes the
        // key as an empty list, which satisfies the non-null [String!]! type declared in the
        // query.
        writer.writeList("selectors") { listItemWriter ->
          selectors.forEach {
            listItemWriter.writeString(it)
          }
        }
        writer.writeString("locale", locale.rawValue)
        writer.writeString("imagesFormat", imagesFormat.rawValue)
        // Follows the same rule as valueMap: an absent Input writes no zipCode key, and a defined
        // Input holding null writes an explicit null, which the query text passes on to
        // bestOffer.shop(zip:).
        if (zipCode.defined) {
          writer.writeString("zipCode", zipCode.value)
        }
      }
    }
  }

  /**
   * Returns one fixed identifier for every instance, whatever the variable values are.
   */
  override fun operationId(): String = "b48ec0a2f2326d65bc64df70e3a354a67b1afafb48f9a076cede26e56fec9830"

  /**
   * Returns the minified text that the companion builds once, not OPERATION_DEFINITION itself.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed type and the wrapped type here, so the parsed value passes through
   * unchanged, including null.
   */
  override fun wrapData(data: Data?): GetMarketingCampaignsQuery.Data? = data

  /**
   * Returns the same variables object on every call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call creates a new mapper that delegates to Data.map, which starts the parse chain that
   * runs down through MarketingCampaign.parser and Fragments.parser.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.map(it) }

  /**
   * Delegates entirely to Apollo's composer with this operation. The two flags pass through
   * unchanged and decide whether the body carries the text from queryDocument, the persisted-query
   * data based on operationId, or both.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(operation = this, autoPersistQueries =
    autoPersistQueries, withQueryDocument = withQueryDocument, scalarTypeAdapters =
    scalarTypeAdapters)
  }

  /**
   * Lists every constructor property in declaration order and leaves out the variables object.
   */
  override fun toString(): String {
    return "GetMarketingCampaignsQuery(locationUrl=$locationUrl, contextType=$contextType, selectors=$selectors, locale=$locale, imagesFormat=$imagesFormat, zipCode=$zipCode)"
  }

  /**
   * Folds the six property hashes in declaration order with a multiply-by-31 step, so field order
   * affects the result. For example, hashes 1 and 2 for the first two fields give 31 * 1 + 2 = 33
   * before the third field is added. Int arithmetic wraps on overflow. The fields are the same
   * ones equals compares, so equal queries get equal hashes.
   */
  override fun hashCode(): Int {
    var result = locationUrl.hashCode()
    result = 31 * result + contextType.hashCode()
    result = 31 * result + selectors.hashCode()
    result = 31 * result + locale.hashCode()
    result = 31 * result + imagesFormat.hashCode()
    result = 31 * result + zipCode.hashCode()
    return result
  }

  /**
   * Two queries are equal when all six properties are equal. selectors is compared as a list, so
   * element order and duplicates both matter, and the private variables object takes no part in
   * the comparison.
   */
  override fun equals(o: Any?): Boolean {
    if (o === this) {
      return true
    }
    if (o is GetMarketingCampaignsQuery) {
      val that = o
      return (this.locationUrl == that.locationUrl && this.contextType == that.contextType &&
          this.selectors == that.selectors && this.locale == that.locale &&
          this.imagesFormat == that.imagesFormat && this.zipCode == that.zipCode)
    }
    return false
  }

  /**
   * Represents one entry of the response list: its GraphQL __typename plus the MarketingDecision
   * fragment, which is read from the same response object.
   */
  class MarketingCampaign(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Wraps the fragment so that its fields parse and serialize as a unit. Equality, hashing and
     * toString depend only on marketingDecision.
     */
    class Fragments(val marketingDecision: MarketingDecision) {
      /**
       * writeFragment lets MarketingDecision write its fields into the enclosing campaign object
       * rather than into a nested one, which matches how ...MarketingDecision spreads those fields
       * in the query text.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.marketingDecision.marshaller())
      }

      override fun toString(): String {
        return "Fragments(marketingDecision=$marketingDecision)"
      }

      override fun hashCode(): Int {
        return marketingDecision.hashCode()
      }

      override fun equals(o: Any?): Boolean {
        if (o === this) {
          return true
        }
        if (o is Fragments) {
          val that = o
          return (this.marketingDecision == that.marketingDecision)
        }
        return false
      }

      companion object {
        /**
         * Defines a single fragment field keyed on __typename with no type conditions. parser
         * hands it to readFragment, which builds MarketingDecision from the same response object
         * as the campaign.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! turns a null fragment result into a NullPointerException. A campaign whose
         * fragment cannot be read therefore fails the whole parse instead of producing a partial
         * entry.
         */
        fun parser(reader: ResponseReader): Fragments {
          return Fragments(
            reader.readFragment(
              RESPONSE_FIELDS[0]
            ) { reader -> MarketingDecision(reader) }!!)
        }
      }
    }

    override fun toString(): String {
      return "MarketingCampaign(__typename=$__typename, fragments=$fragments)"
    }

    /**
     * Uses the same 31-fold as the query's hashCode, here over __typename and then fragments, and
     * matches the two fields compared in equals.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    /**
     * Compares both fields structurally, so fragments compares through Fragments.equals, which
     * means by marketingDecision.
     */
    override fun equals(o: Any?): Boolean {
      if (o === this) {
        return true
      }
      if (o is MarketingCampaign) {
        val that = o
        return (this.__typename == that.__typename && this.fragments == that.fragments)
      }
      return false
    }

    /**
     * Writes __typename first and then the fragment's fields into the same writer, producing one
     * flat object in the same order that parser reads the fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],
          __typename
      )
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * parser and marshaller read and write __typename through index 0 of this array.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first and then lets Fragments.parser read the decision fields from the
       * same reader. A missing or null __typename throws a NullPointerException through the !!.
       */
      fun parser(reader: ResponseReader): MarketingCampaign {
        val __typename:String  = reader.readString(
          MarketingCampaign.RESPONSE_FIELDS[0])!!
        val fragments:Fragments =  Fragments.parser(reader)
        return MarketingCampaign(
          __typename, fragments)
      }
    }
  }

  /**
   * Holds the root of the response: the aliased marketingCampaigns list. Equality, hashing and
   * toString all delegate to that list.
   */
  class Data(
    val marketingCampaigns: List<MarketingCampaign>
  ) : Operation.Data {
    /**
     * Writes the list under the field descriptor, so it comes out keyed as marketingCampaigns, and
     * each element is written as an object through its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], marketingCampaigns) { listItems, listItemWriter ->
        listItems?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    override fun toString(): String {
      return "Data(marketingCampaigns=$marketingCampaigns)"
    }

    override fun hashCode(): Int {
      return marketingCampaigns.hashCode()
    }

    /**
     * Two values are equal when their campaign lists are equal element by element and in order.
     */
    override fun equals(o: Any?): Boolean {
      if (o === this) {
        return true
      }
      if (o is Data) {
        val that = o
        return this.marketingCampaigns == that.marketingCampaigns
      }
      return false
    }

    companion object {
      /**
       * Describes the dyCampaigns field under the response name marketingCampaigns, which is the
       * alias used in the query text. The argument map mirrors the query: data is a literal empty
       * list, while contextType, selectors, pageUrl and locale are variable references, with
       * pageUrl pointing at the locationUrl variable. The false marks the field as non-optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("marketingCampaigns", "dyCampaigns",
            mapOf<String, Any>("data" to emptyList<Any>(),
                "contextType" to mapOf<String, Any>("kind" to
                    "Variable", "variableName" to
                    "contextType"), "selectors" to mapOf<String,
                Any>("kind" to "Variable", "variableName" to "selectors"),
                "pageUrl" to mapOf<String, Any>("kind" to
                    "Variable", "variableName" to "locationUrl"), "locale" to
                    mapOf<String, Any>("kind" to "Variable", "variableName" to
                        "locale")), false, null)
      )

      /**
       * Reads the list and parses each element as an object with MarketingCampaign.parser. The
       * first !! throws if the list itself is null, and map with it!! throws on any null element,
       * so the result never contains nulls. An empty list in the response gives a Data holding an
       * empty list.
       */
      fun map(reader: ResponseReader): Data {
        val marketingCampaigns: List<MarketingCampaign> =
            reader.readList<MarketingCampaign>(RESPONSE_FIELDS[0]) { reader ->
              reader.readObject { _reader ->
                MarketingCampaign.parser(_reader)
              }
            }!!.map { it!! }
        return Data(marketingCampaigns)
      }
    }
  }

  companion object Companion {
    /**
     * Holds the full operation text: the query plus every fragment it uses, directly or through
     * other fragments. Only locale has a default in the text, de_DE, but this class always sends
     * locale; zipCode defaults to null. imagesFormat appears only in images(limit: 1, format:)
     * inside BaseArticle, and zipCode only in bestOffer.shop(zip:), and BaseArticle is reached
     * only through DYRecoSlider. Dollar signs are escaped so that Kotlin does not read them as
     * string templates.
     */
    val OPERATION_DEFINITION: String = "query GetMarketingCampaigns(\$locationUrl: String!, \$contextType: DynamicYieldPageContexType!, \$selectors: [String!]!, \$locale: Locale! = de_DE, \$imagesFormat: ArticleImageFormat!, \$zipCode: String = null) {\n" +
        "  marketingCampaigns: dyCampaigns(data: [], contextType: \$contextType, selectors: \$selectors, pageUrl: \$locationUrl, locale: \$locale) {\n" +
        "    __typename\n" +
        "    ...MarketingDecision\n" +
        "  }\n" +
        "}\n" +
        "fragment MarketingDecision on DynamicYieldDecision {\n" +
        "  __typename\n" +
        "  id\n" +
        "  selector: name\n" +
        "  variations_v2 {\n" +
        "    __typename\n" +
        "    ... on DynamicYieldHome24Variation {\n" +
        "      campaign {\n" +
        "        __typename\n" +
        "        tabBars {\n" +
        "          __typename\n" +
        "          ...TabBarSlice\n" +
        "        }\n" +
        "        topBanners {\n" +
        "          __typename\n" +
        "          ...TopBannerSlice\n" +
        "        }\n" +
        "        topBannersV2 {\n" +
        "          __typename\n" +
        "          ...TopBannerSliceV2\n" +
        "        }\n" +
        "        topTeasersV2 {\n" +
        "          __typename\n" +
        "          ...TopTeaserSliceV2\n" +
        "        }\n" +
        "        topTeasers {\n" +
        "          __typename\n" +
        "          name\n" +
        "          title\n" +
        "          subTitle\n" +
        "          campaignDuration\n" +
        "          countdownLabel\n" +
        "          countdownEndDate\n" +
        "          ctaButtonType\n" +
        "          ctaButtonLabel\n" +
        "          ctaButtonHref {\n" +
        "            __typename\n" +
        "            fullUrl\n" +
        "          }\n" +
        "          stoererLabel\n" +
        "          informationBoxBackground\n" +
        "          informationBoxColorText\n" +
        "          legalNotesLink\n" +
        "          legalNotesLinkColor\n" +
        "          legalNotesContent\n" +
        "          fullWidthImage\n" +
        "          image {\n" +
        "            __typename\n" +
        "            ...TopTeaserImage\n" +
        "          }\n" +
        "          halfImage {\n" +
        "            __typename\n" +
        "            ...TopTeaserImage\n" +
        "          }\n" +
        "        }\n" +
        "        inspirationalTeasers {\n" +
        "          __typename\n" +
        "          name\n" +
        "          category\n" +
        "          title\n" +
        "          subtitle\n" +
        "          enhancedImage {\n" +
        "            __typename\n" +
        "            ...ContentImageSet\n" +
        "          }\n" +
        "          link {\n" +
        "            __typename\n" +
        "            ...ContentLinkResponse\n" +
        "          }\n" +
        "        }\n" +
        "        offerTeasers {\n" +
        "          __typename\n" +
        "          name\n" +
        "          title\n" +
        "          subtitle\n" +
        "          stoererLabel\n" +
        "          legalDisclaimerLinkLabel\n" +
        "          legalDisclaimerContent\n" +
        "          ctaButtonLabel\n" +
        "          ctaButtonLink {\n" +
        "            __typename\n" +
        "            ...ContentLinkResponse\n" +
        "          }\n" +
        "          enhancedImage {\n" +
        "            __typename\n" +
        "            ...ContentImageSet\n" +
        "          }\n" +
        "        }\n" +
        "        globalRibbons {\n" +
        "          __typename\n" +
        "          name\n" +
        "          storer\n" +
        "          storerTextColor\n" +
        "          storerLineColor\n" +
        "          title: headline\n" +
        "          titleColor: headlineColor\n" +
        "          subTitle\n" +
        "          subTitleColor\n" +
        "          bannerStartBgColor: startBgColor\n" +
        "          bannerEndBgColor: endBgColor\n" +
        "          countdownLabel\n" +
        "          countdownColor\n" +
        "          countdownEndDate\n" +
        "          legalDisclaimerLinkLabel\n" +
        "          legalDisclaimerLabelColor\n" +
        "          legalDisclaimerContent\n" +
        "          ctaText\n" +
        "          ctaColor\n" +
        "          ctaLink {\n" +
        "            __typename\n" +
        "            fullUrl\n" +
        "          }\n" +
        "        }\n" +
        "        voucherPromotions {\n" +
        "          __typename\n" +
        "          ...ContentVoucherPromotionsFragment\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    ... on DynamicYieldRecommendations {\n" +
        "      ...DYRecoSlider\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment TabBarSlice on ContentTabBar {\n" +
        "  __typename\n" +
        "  name\n" +
        "  activeTextColor\n" +
        "  activeBackgroundColor\n" +
        "  items {\n" +
        "    __typename\n" +
        "    text\n" +
        "    isActive\n" +
        "    link {\n" +
        "      __typename\n" +
        "      ...ContentLinkResponse\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment ContentLinkResponse on ContentLink {\n" +
        "  __typename\n" +
        "  fullUrl\n" +
        "  linkTarget {\n" +
        "    __typename\n" +
        "    ... URLTargetFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment URLTargetFragment on UrlMappingTarget {\n" +
        "  __typename\n" +
        "  ... on UrlMappingTarget_ContentTreeNode {\n" +
        "    id\n" +
        "    urlParams\n" +
        "    contentTreeNode: productList {\n" +
        "      __typename\n" +
        "      urlPath\n" +
        "      id\n" +
        "    }\n" +
        "  }\n" +
        "  ... on UrlMappingTarget_Article {\n" +
        "    sku\n" +
        "    article {\n" +
        "      __typename\n" +
        "      sku\n" +
        "    }\n" +
        "  }\n" +
        "  ... on UrlMappingTarget_ContentPage {\n" +
        "    id\n" +
        "  }\n" +
        "  ... on UrlMappingTarget_Unknown {\n" +
        "    targetPath\n" +
        "  }\n" +
        "  ... on UrlMappingTarget_External {\n" +
        "    targetPath\n" +
        "  }\n" +
        "}\n" +
        "fragment TopBannerSlice on ContentTopBannerSlice {\n" +
        "  __typename\n" +
        "  name\n" +
        "  storer\n" +
        "  storerTextColor\n" +
        "  storerLineColor\n" +
        "  title\n" +
        "  titleColor\n" +
        "  subTitle\n" +
        "  subTitleColor\n" +
        "  image {\n" +
        "    __typename\n" +
        "    forTablet {\n" +
        "      __typename\n" +
        "      x2 {\n" +
        "        __typename\n" +
        "        url\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "  bannerStartBgColor\n" +
        "  bannerEndBgColor\n" +
        "  countdownLabel\n" +
        "  countdownColor\n" +
        "  countdownEndDate\n" +
        "  legalDisclaimerLinkLabel\n" +
        "  legalDisclaimerLabelColor\n" +
        "  legalDisclaimerContent\n" +
        "  voucherCodeLabel\n" +
        "  voucherCode\n" +
        "  voucherCodeTextColor\n" +
        "  voucherCodeBoxBgColor\n" +
        "  ctaColor\n" +
        "  ctaLabel\n" +
        "  ctaDisclaimerText\n" +
        "}\n" +
        "fragment TopBannerSliceV2 on ContentTopBannerV2Slice {\n" +
        "  __typename\n" +
        "  textColor\n" +
        "  backgroundColor\n" +
        "  countdownEndDate\n" +
        "  campaignDuration\n" +
        "  voucherCode\n" +
        "  isMultiVoucher\n" +
        "  name\n" +
        "  title\n" +
        "  subtitle\n" +
        "  legalDisclaimerContent\n" +
        "  ctaButtonLabel\n" +
        "  ctaDisclaimerContent\n" +
        "  textContainerOpacity\n" +
        "  isFullWidth\n" +
        "  logoImage {\n" +
        "    __typename\n" +
        "    x3 {\n" +
        "      __typename\n" +
        "      url\n" +
        "      width\n" +
        "      height\n" +
        "    }\n" +
        "  }\n" +
        "  mobileImage {\n" +
        "    __typename\n" +
        "    ...ContentImageSet\n" +
        "  }\n" +
        "  mobileImageSlim {\n" +
        "    __typename\n" +
        "    ...ContentImageSet\n" +
        "  }\n" +
        "  desktopImage {\n" +
        "    __typename\n" +
        "    ...ContentImageSet\n" +
        "  }\n" +
        "  desktopImageSlim {\n" +
        "    __typename\n" +
        "    ...ContentImageSet\n" +
        "  }\n" +
        "}\n" +
        "fragment ContentImageSet on ContentFullContentImageSet {\n" +
        "  __typename\n" +
        "  forMobile {\n" +
        "    __typename\n" +
        "    x2 {\n" +
        "      __typename\n" +
        "      url\n" +
        "      width\n" +
        "      height\n" +
        "    }\n" +
        "  }\n" +
        "  forTablet {\n" +
        "    __typename\n" +
        "    x2 {\n" +
        "      __typename\n" +
        "      url\n" +
        "      width\n" +
        "      height\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment TopTeaserSliceV2 on ContentTopTeaserV2Slice {\n" +
        "  __typename\n" +
        "  textColor\n" +
        "  backgroundColor\n" +
        "  countdownEndDate\n" +
        "  campaignDuration\n" +
        "  voucherCode\n" +
        "  isMultiVoucher\n" +
        "  name\n" +
        "  title\n" +
        "  subtitle\n" +
        "  legalDisclaimerContent\n" +
        "  ctaButtonLabel\n" +
        "  ctaButtonUrl {\n" +
        "    __typename\n" +
        "    ...ContentLinkResponse\n" +
        "  }\n" +
        "  ctaButtonType\n" +
        "  textContainerOpacity\n" +
        "  isFullWidth\n" +
        "  logoImage {\n" +
        "    __typename\n" +
        "    x3 {\n" +
        "      __typename\n" +
        "      url\n" +
        "      width\n" +
        "      height\n" +
        "    }\n" +
        "  }\n" +
        "  mobileImage {\n" +
        "    __typename\n" +
        "    ...ContentImageSet\n" +
        "  }\n" +
        "  mobileImageSlim {\n" +
        "    __typename\n" +
        "    ...ContentImageSet\n" +
        "  }\n" +
        "  desktopImage {\n" +
        "    __typename\n" +
        "    ...ContentImageSet\n" +
        "  }\n" +
        "  desktopImageSlim {\n" +
        "    __typename\n" +
        "    ...ContentImageSet\n" +
        "  }\n" +
        "}\n" +
        "fragment ContentVoucherPromotionsFragment on ContentVoucherPromotions {\n" +
        "  __typename\n" +
        "  voucherItems: items {\n" +
        "    __typename\n" +
        "    image {\n" +
        "      __typename\n" +
        "      ...ContentImageSet\n" +
        "    }\n" +
        "    headline\n" +
        "    subheading\n" +
        "    disclaimerLabel\n" +
        "    disclaimerText\n" +
        "    ctaButtonLink {\n" +
        "      __typename\n" +
        "      ...ContentLinkResponse\n" +
        "    }\n" +
        "    ctaButtonLabel\n" +
        "    ctaButtonType\n" +
        "    voucherCodeLabel\n" +
        "    voucherCode\n" +
        "    timerLabel\n" +
        "    timerEndDate\n" +
        "  }\n" +
        "}\n" +
        "fragment TopTeaserImage on ContentFullContentImageSet {\n" +
        "  __typename\n" +
        "  forMobile {\n" +
        "    __typename\n" +
        "    x2 {\n" +
        "      __typename\n" +
        "      url\n" +
        "      width\n" +
        "      height\n" +
        "    }\n" +
        "  }\n" +
        "  forTablet {\n" +
        "    __typename\n" +
        "    x2 {\n" +
        "      __typename\n" +
        "      url\n" +
        "      width\n" +
        "      height\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment DYRecoSlider on DynamicYieldRecommendations {\n" +
        "  __typename\n" +
        "  title\n" +
        "  slots {\n" +
        "    __typename\n" +
        "    article {\n" +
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
        "}"

    /**
     * Built once when the companion initializes, it compacts the whitespace of
     * OPERATION_DEFINITION. It must stay below that property, because companion properties
     * initialize in order and an earlier position would read the text before it is set.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(OPERATION_DEFINITION)

    /**
     * A single shared object that name() returns for every instance. Its string matches the
     * operation name in the query text.
     */
    val OPERATION_NAME: OperationName =  object : OperationName {
      override fun name(): String  = "GetMarketingCampaigns"
    }
  }
}
