/*
 * Builds the Apollo GraphQL operation that fetches a content page preview by id and token, and
 * parses the response back into typed objects. A caller creates the query with its arguments. The
 * client then uses operationId, queryDocument, name and variables, through composeRequestBody, to
 * build the request. When the response arrives, the client calls responseFieldMapper, whose
 * DataFieldMapper walks down the chain Data, ContentPreview, AsContentPage, Fragments and finally
 * ContentFragments. Each level reads only its own fields and hands the same reader to the level
 * below. Each level's marshaller writes those fields back in the same order, so a parsed result
 * can be serialized again in the shape it was read.
 */
package queries

import app.content.ContentFragments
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

/**
 * Query for the preview of a content page by id and preview token. The preview is read only when
 * it is a ContentPage; its fields are those of the ContentPage fragment.
 */
data class GetContentPagePreviewQuery(
    val id: String,
    val token: String,
    val imageFormats: ArticleImageFormat,
    val zipCode: Input<String> = Input.absent()
) : BaseQuery<GetContentPagePreviewQuery.Data, GetContentPagePreviewQuery.Data, Operation.Variables> {

    /**
     * Holds the operation text, name and id once for the class, so every instance of the query
     * shares them and none rebuilds them.
     */
    companion object {
        /**
         * The document holds one query plus every fragment it uses, since the server needs all of
         * them together to resolve the spreads. minify strips the formatting whitespace before the
         * text is stored. $imagesFormat is used only by images(limit: 1, format:) in BaseArticle,
         * and $zipCode only by bestOffer.shop(zip:); both are declared on the query even though
         * only fragments reference them. The fields selected under the ContentPage fragment are
         * parsed by ContentFragments, not by the classes in this file, which read just __typename.
         * Any change here must therefore stay in step with ContentFragments.
         */
        private val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify("query GetContentPagePreview(\$id: String!, \$token: String!, \$imagesFormat: ArticleImageFormat!, \$zipCode: String = null) {\n" +
                "  contentPreview(id: \$id, token: \$token) {\n" +
                "    __typename\n" +
                "    ... on ContentPage {\n" +
                "      ...ContentPage\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment ContentPage on ContentPage {\n" +
                "  __typename\n" +
                "  uid\n" +
                "  headline\n" +
                "  slices {\n" +
                "    __typename\n" +
                "    ... on ContentUspTeaser {\n" +
                "      title\n" +
                "      subtitle\n" +
                "      backgroundColor\n" +
                "      textColor\n" +
                "      ctaLinkLabel\n" +
                "      ctaLinkUrl {\n" +
                "        __typename\n" +
                "        ...ContentLinkResponse\n" +
                "      }\n" +
                "      items {\n" +
                "        __typename\n" +
                "        image {\n" +
                "          __typename\n" +
                "          x2 {\n" +
                "            __typename\n" +
                "            url\n" +
                "          }\n" +
                "        }\n" +
                "        text\n" +
                "      }\n" +
                "    }\n" +
                "    ... on ContentVisualNavigationSlice {\n" +
                "      seeAllLabel\n" +
                "      seeAllLink {\n" +
                "        __typename\n" +
                "        ...ContentLinkResponse\n" +
                "      }\n" +
                "      title\n" +
                "      renderingType\n" +
                "      items {\n" +
                "        __typename\n" +
                "        image {\n" +
                "          __typename\n" +
                "          x2 {\n" +
                "            __typename\n" +
                "            width\n" +
                "            height\n" +
                "            url\n" +
                "          }\n" +
                "        }\n" +
                "        description\n" +
                "        link {\n" +
                "          __typename\n" +
                "          ...ContentLinkResponse\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    ... on ContentTopBannerSlice {\n" +
                "      ...TopBannerSlice\n" +
                "    }\n" +
                "    ... on ContentTwoThirdsPictureTextSlice {\n" +
                "      items {\n" +
                "        __typename\n" +
                "        ...ContentPictureTextSliceItemResponse\n" +
                "      }\n" +
                "    }\n" +
                "    ... on ContentHalfPictureTextSlice {\n" +
                "      items {\n" +
                "        __typename\n" +
                "        ...ContentPictureTextSliceItemResponse\n" +
                "      }\n" +
                "    }\n" +
                "    ... on ContentDoublePictureTextSlice {\n" +
                "      items {\n" +
                "        __typename\n" +
                "        ...ContentPictureTextSliceItemResponse\n" +
                "      }\n" +
                "    }\n" +
                "    ... on ContentTextBlock {\n" +
                "      content\n" +
                "      isContentCenterAligned\n" +
                "      isContentWithReducedWidth\n" +
                "    }\n" +
                "    ... on ContentCardGridSlice {\n" +
                "      title\n" +
                "      items {\n" +
                "        __typename\n" +
                "        headline\n" +
                "        subline\n" +
                "        image {\n" +
                "          __typename\n" +
                "          x2 {\n" +
                "            __typename\n" +
                "            url\n" +
                "            width\n" +
                "            height\n" +
                "          }\n" +
                "        }\n" +
                "        href {\n" +
                "          __typename\n" +
                "          ...ContentLinkResponse\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    ... on ContentPlaceholder {\n" +
                "      element: selector\n" +
                "    }\n" +
                "    ... on ContentVerticalSpacingSlice {\n" +
                "      type\n" +
                "    }\n" +
                "    ... on ContentPlaceholderSlice {\n" +
                "      type\n" +
                "      titleText\n" +
                "    }\n" +
                "    ... on ContentRecommendationSlider {\n" +
                "      selector\n" +
                "    }\n" +
                "    ... on ContentDYVoucherPromotions {\n" +
                "      selector\n" +
                "    }\n" +
                "    ... on ContentDYTopBanner {\n" +
                "      type\n" +
                "    }\n" +
                "    ... on ContentDYGlobalRibbon {\n" +
                "      type\n" +
                "    }\n" +
                "    ... on ContentTopBannerV2Slice {\n" +
                "      type\n" +
                "    }\n" +
                "    ... on ContentTopTeaserV2Slice {\n" +
                "      type\n" +
                "    }\n" +
                "    ... on ContentProductListSlice {\n" +
                "      heading\n" +
                "      headingCenterAligned\n" +
                "      ctaLabel\n" +
                "      ctaHref {\n" +
                "        __typename\n" +
                "        ...ContentLinkResponse\n" +
                "      }\n" +
                "      ctaType\n" +
                "      articles {\n" +
                "        __typename\n" +
                "        ...BaseArticle\n" +
                "      }\n" +
                "    }\n" +
                "    ... on ContentShopTheLookSlice {\n" +
                "      title\n" +
                "      image {\n" +
                "        __typename\n" +
                "        forMobile {\n" +
                "          __typename\n" +
                "          x2 {\n" +
                "            __typename\n" +
                "            url\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "      items {\n" +
                "        __typename\n" +
                "        ...BaseArticle\n" +
                "      }\n" +
                "    }\n" +
                "    ... on ContentTabBar {\n" +
                "      ...TabBarSlice\n" +
                "    }\n" +
                "    ... on ContentArticlesNavigation {\n" +
                "      prevArticle {\n" +
                "        __typename\n" +
                "        name\n" +
                "        link {\n" +
                "          __typename\n" +
                "          ...ContentLinkResponse\n" +
                "        }\n" +
                "      }\n" +
                "      nextArticle {\n" +
                "        __typename\n" +
                "        name\n" +
                "        link {\n" +
                "          __typename\n" +
                "          ...ContentLinkResponse\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    ... on ContentCtaButtons {\n" +
                "      items {\n" +
                "        __typename\n" +
                "        label\n" +
                "        link {\n" +
                "          __typename\n" +
                "          ...ContentLinkResponse\n" +
                "        }\n" +
                "        kind\n" +
                "        image {\n" +
                "          __typename\n" +
                "          url\n" +
                "          width\n" +
                "          height\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    ... on ContentTopNewsSection {\n" +
                "      largeImage {\n" +
                "        __typename\n" +
                "        forMobile {\n" +
                "          __typename\n" +
                "          x2 {\n" +
                "            __typename\n" +
                "            url\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "      headlineLargeImage\n" +
                "      subtitleLargeImage\n" +
                "      urlLargeImage {\n" +
                "        __typename\n" +
                "        ...ContentLinkResponse\n" +
                "      }\n" +
                "      headlineSmallImages\n" +
                "      items {\n" +
                "        __typename\n" +
                "        ...ContentTopNewsSliceItemResponse\n" +
                "      }\n" +
                "    }\n" +
                "    ... on SolvoRio {\n" +
                "      titleText\n" +
                "      seeAllText\n" +
                "      seeAllLink {\n" +
                "        __typename\n" +
                "        ...ContentLinkResponse\n" +
                "      }\n" +
                "      solvoRioItems: items {\n" +
                "        __typename\n" +
                "        ...SolvoRioItemResponse\n" +
                "      }\n" +
                "    }\n" +
                "    ... on ContentVoucherPromotions {\n" +
                "      ...ContentVoucherPromotionsFragment\n" +
                "    }\n" +
                "    ... on ContentShowroomOutletHeadingSlice {\n" +
                "      streetAddress\n" +
                "      postalCode\n" +
                "      addressLocality\n" +
                "      openingHoursSpecification {\n" +
                "        __typename\n" +
                "        openingDayFrom\n" +
                "        openingDayTo\n" +
                "        openingTime\n" +
                "        closingTime\n" +
                "      }\n" +
                "      phone\n" +
                "      locationUrl {\n" +
                "        __typename\n" +
                "        ...ContentLinkResponse\n" +
                "      }\n" +
                "      instagramLabel\n" +
                "      instagramLink {\n" +
                "        __typename\n" +
                "        ...ContentLinkResponse\n" +
                "      }\n" +
                "      extraInfo\n" +
                "    }\n" +
                "    ... on ContentArticleHeader {\n" +
                "      author\n" +
                "      publishingDate\n" +
                "      category\n" +
                "      isHeaderLeftAligned\n" +
                "      isHeaderWithReducedWidth\n" +
                "      isCategoryHidden\n" +
                "      isArticleInfoHidden\n" +
                "      articleTitle\n" +
                "      articleTitleColor\n" +
                "      readingTimeMinutes\n" +
                "    }\n" +
                "    ... on ContentShopInShopSliceV2 {\n" +
                "      data {\n" +
                "        __typename\n" +
                "        shopName\n" +
                "        filterQuery\n" +
                "      }\n" +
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
                "fragment ContentPictureTextSliceItemResponse on ContentPictureTextSliceItem {\n" +
                "  __typename\n" +
                "  image {\n" +
                "    __typename\n" +
                "    forMobile {\n" +
                "      __typename\n" +
                "      x2 {\n" +
                "        __typename\n" +
                "        url\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "  revert\n" +
                "  description\n" +
                "  ctaLabel\n" +
                "  ctaUrl {\n" +
                "    __typename\n" +
                "    ...ContentLinkResponse\n" +
                "  }\n" +
                "  ctaLabelColor\n" +
                "  ctaBackgroundColor\n" +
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
                "fragment ContentTopNewsSliceItemResponse on ContentTopNewsSectionItem {\n" +
                "  __typename\n" +
                "  itemImage: image {\n" +
                "    __typename\n" +
                "    forMobile {\n" +
                "      __typename\n" +
                "      x2 {\n" +
                "        __typename\n" +
                "        url\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "  itemHeadline: headline\n" +
                "  itemSubtitle: subtitle\n" +
                "  url {\n" +
                "    __typename\n" +
                "    ...ContentLinkResponse\n" +
                "  }\n" +
                "}\n" +
                "fragment SolvoRioItemResponse on SolvoRioItem {\n" +
                "  __typename\n" +
                "  image {\n" +
                "    __typename\n" +
                "    forMobile {\n" +
                "      __typename\n" +
                "      x2 {\n" +
                "        __typename\n" +
                "        url\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "  headline\n" +
                "  subtitle\n" +
                "  url {\n" +
                "    __typename\n" +
                "    ...ContentLinkResponse\n" +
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
                "}")

        /**
         * name() must return the same string as the operation name in the document ("query
         * GetContentPagePreview"), because the request sends it alongside the document.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "GetContentPagePreview"
        }

        /**
         * Returned unchanged by operationId(). OperationRequestBodyComposer uses it when composing
         * a body with autoPersistQueries set, so it must stay paired with this exact document
         * text.
         */
        private const val OPERATION_ID = "1da751a5067c1ea24c17e536d78fc6a260db3beb28738655d05dff05b656dab5"
    }

    @Transient
    private val variables: Operation.Variables =
            object : Operation.Variables() {
                // valueMap is rebuilt on every call from the current constructor values. It uses
                // the document's variable names as keys, and it holds the ArticleImageFormat
                // object itself rather than its raw string. For example, with zipCode left as
                // Input.absent() the map has three keys: id, token and imagesFormat.
                override fun valueMap() =
                        mutableMapOf<String, Any?>().apply {
                            // Keys must match the $-names declared in the query header exactly, or
                            // the server will not bind them to the arguments that use them.
                            this["id"] = id
                            this["token"] = token
                            // The property is imageFormats but the document variable is
                            // $imagesFormat, so the key spells the document's name. Renaming only
                            // one side would leave the variable unset.
                            this["imagesFormat"] = imageFormats
                            // An absent Input omits the key entirely, so the document's default "=
                            // null" applies. An Input that is defined, even with a null value,
                            // puts the key in the map. For example, a zip code of "12345" adds
                            // zipCode → "12345", giving four keys.
                            if (zipCode.defined) {
                                this["zipCode"] = zipCode.value
                            }
                        }

                // Writes the variables JSON that goes into the request body. It uses the same
                // names and the same conditions as valueMap, so the two views of the variables
                // agree.
                override fun marshaller() =
                        InputFieldMarshaller {
                            // id and token are declared String! in the document, so they are
                            // always written; their Kotlin types are non-null, so no null reaches
                            // these required variables.
                            it.writeString("id", id)
                            it.writeString("token", token)
                            // The enum is sent as its rawValue, the string form the schema expects
                            // for ArticleImageFormat, rather than the Kotlin constant name.
                            it.writeString("imagesFormat", imageFormats.rawValue)
                            // As in valueMap, zipCode is written only when the Input is defined. A
                            // defined Input holding null sends an explicit null instead of
                            // omitting the variable.
                            if (zipCode.defined) {
                                it.writeString("zipCode", zipCode.value)
                            }
                        }
            }

    /**
     * Exposes the shared id from the companion; it is the same value for every instance, whatever
     * the arguments.
     */
    override fun operationId() = OPERATION_ID
    /**
     * Returns the minified document built once in the companion.
     */
    override fun queryDocument() = OPERATION_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Delegates to Apollo's composer, which reads this operation's id, name, document and
     * variables. The two flags choose whether persisted-query data and the full document text go
     * into the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    /**
     * A new stateless mapper on each call. Parsing always starts at Data, whatever the caller does
     * next.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()
    /**
     * Data serves as both the raw and the wrapped result type in BaseQuery's parameters, so
     * wrapping is the identity and a null input stays null.
     */
    override fun wrapData(data: Data?): Data? = data
    /**
     * Returns the single variables object created with this instance. It reads the constructor
     * values each time its methods run.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Root of the parsed response. contentPreview is nullable because the field is declared
     * optional, so a null preview from the server becomes null here rather than an error.
     */
    data class Data(
            val contentPreview: ContentPreview?
    ) : Operation.Data {

        companion object {
            /**
             * One entry: the contentPreview object, whose arguments point at the id and token
             * variables by name. true marks the field as nullable. The argument map must name the
             * same variables as the document for cache keys and request data to line up.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("contentPreview", "contentPreview", mapOf(
                    "id" to mapOf("kind" to "Variable", "variableName" to "id"),
                    "token" to mapOf("kind" to "Variable", "variableName" to "token")), true, null)
            )

            /**
             * readObject descends into the nested JSON object and hands a sub-reader to the
             * lambda, which builds a ContentPreview. A null field skips the lambda and leaves
             * contentPreview null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        contentPreview = reader.readObject<ContentPreview>(RESPONSE_FIELDS[0]
                ) { reader -> ContentPreview(reader) })
            }
        }

        /**
         * Writes the single field back under the same ResponseField. A null preview passes a null
         * marshaller, so the field is written as null.
         */
        override fun marshaller() =
            ResponseFieldMarshaller {
                it.writeObject(RESPONSE_FIELDS[0], contentPreview?.marshaller())
            }
    }

    /**
     * The preview field can hold several object types. typename records which one came back, and
     * asContentPage is filled only when that type is ContentPage; for any other type only typename
     * is kept.
     */
    data class ContentPreview(
        val typename: String,
        val asContentPage: AsContentPage?
    ) {
        companion object {
            /**
             * Both entries use the __typename key. The first reads the string itself. The second
             * is a fragment field whose type condition lists only ContentPage, so the reader
             * parses the inline fragment only when the typename it has seen matches. For example,
             * typename "ContentPage" yields an AsContentPage, while any other value yields null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("ContentPage"))
                ))
            )

            /**
             * The string field is marked non-optional, and the !! turns a missing typename into an
             * immediate failure instead of a ContentPreview with no type. Order matters: the
             * typename is read before the conditional fragment that is matched against it.
             */
            operator fun invoke(reader: ResponseReader): ContentPreview {
                return ContentPreview(
                        typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        asContentPage = reader.readFragment<AsContentPage>(RESPONSE_FIELDS[1]
                        ) { reader -> AsContentPage(reader) }
                )
            }
        }

        /**
         * Writes the typename first and then the ContentPage fields into the same object,
         * mirroring the order in which they were read.
         */
        fun marshaller() =
                ResponseFieldMarshaller {
                    it.writeString(RESPONSE_FIELDS[0], typename)
                    it.writeFragment(asContentPage?.marshaller())
                }
    }

    /**
     * Represents the ContentPage branch of the preview. typename is read again from the same JSON
     * object, and fragments gathers every field that the ContentPage fragment spread selects.
     */
    data class AsContentPage(
        val typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * Only __typename is listed here; every other field of this branch comes through the
             * fragment spread and is read by Fragments.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments is given the same reader, not a nested one, because a fragment spread adds
             * its fields to the current object rather than under a new key.
             */
            operator fun invoke(reader: ResponseReader): AsContentPage {
                return AsContentPage(
                        typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(reader)
                )
            }
        }

        /**
         * The fragment marshaller is applied to this same writer `it`. The ContentPage fields
         * therefore land flat beside __typename, matching how they were read.
         */
        fun marshaller() =
                ResponseFieldMarshaller {
                    it.writeString(RESPONSE_FIELDS[0], typename)
                    fragments.marshaller().marshal(it)
                }

        /**
         * Wraps the one fragment spread in the ContentPage branch. contentFragments is non-null,
         * so a parsed ContentPage always carries its fragment data.
         */
        data class Fragments(
            val contentFragments: ContentFragments
        ) {
            companion object {
                /**
                 * The condition list is null, so no type check is applied here. The enclosing
                 * AsContentPage exists only after the ContentPage condition has already matched.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                     ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * readFragment passes the current reader to ContentFragments. The !! makes a null
                 * result fail here rather than yield a Fragments without content, which the
                 * non-null property could not hold.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            contentFragments = reader.readFragment<ContentFragments>(RESPONSE_FIELDS[0]
                    ) { reader -> ContentFragments(reader) }!!)
                }
            }

            /**
             * Writes the fragment's own fields through its marshaller into the writer it receives,
             * which is the one AsContentPage passes in.
             */
            fun marshaller() =
                    ResponseFieldMarshaller {
                        it.writeFragment(contentFragments.marshaller())
                    }
        }
    }

    /**
     * The entry point for parsing that responseFieldMapper returns. It holds no state, so a new
     * instance per call behaves the same as a shared one.
     */
    class DataFieldMapper : ResponseFieldMapper<Data> {
        /**
         * Starts the chain at Data.invoke, which reads contentPreview and in turn reaches
         * ContentPreview, AsContentPage, Fragments and ContentFragments, each from the reader
         * handed down by the level above.
         */
        override fun map(responseReader: ResponseReader): Data {
            return Data.invoke(responseReader)
        }
    }
}
