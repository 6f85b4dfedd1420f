/*
 * Defines the GetContentPage GraphQL read: it asks for contentPage_v2 by id, with all of that
 * page's slices, and turns the answer back into typed Kotlin objects. Callers build it from id,
 * imagesFormat and an optional zipCode. variables() offers these values both as a plain map and as
 * a marshaller that writes them into the request, and composeRequestBody passes the whole
 * operation to OperationRequestBodyComposer. On the way back, DataFieldMapper reads Data, then
 * ContentPageV2 with its __typename, then ContentFragments from that same reader level. Each level
 * also has a marshaller that writes the same fields in the same order, so reading and writing
 * mirror each other.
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
import app.content.ContentFragments
import okio.ByteString
import type.ArticleImageFormat

/**
 * The three constructor values are the only inputs. Because this is a data class, equals, hashCode
 * and copy use only these three; the variables object built in the body takes no part. id and
 * imagesFormat must be non-null. zipCode defaults to Input.absent(), so leaving it out means no
 * zipCode key is sent at all.
 */
data class ContentPageQuery(
    val id: String,
    val imagesFormat: ArticleImageFormat,
    val zipCode: Input<String> = Input.absent()
) : BaseQuery<ContentPageQuery.Data, ContentPageQuery.Data, Operation.Variables> {

    /**
     * Holds the three fixed values shared by every instance: the document text, the operation name
     * and the operation id. The instance methods below only return them and never change them.
     */
    companion object {
        /**
         * The whole request text lives in this one string, and the response mappers read the
         * fields it selects. Any field added here also needs a matching read in ContentFragments
         * or in the classes below, or the extra data is dropped. Fields with an alias, such as
         * element: selector, solvoRioItems: items, voucherItems: items and itemImage: image,
         * come back under the alias name, so readers must look them up by that alias.
         * $imagesFormat is used only in BaseArticle, in images(limit: 1, ...), so each article
         * carries at most one image path. $zipCode is used only in bestOffer.shop(zip: ...), and
         * the document gives it a default of null. Minifying removes layout whitespace only;
         * escaped dollar signs keep Kotlin from treating $id and the other variables as string
         * templates.
         */
        private val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify("query GetContentPage(\$id: String!, \$imagesFormat: ArticleImageFormat!, \$zipCode: String = null) {\n" +
                "  contentPage_v2(id: \$id) {\n" +
                "    __typename\n" +
                "    ...ContentPage\n" +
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
         * Anonymous OperationName that is handed out by name() and used by the request body
         * composer. Its text must stay equal to the name after "query" in OPERATION_DOCUMENT,
         * because the request names which operation in the document to run.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            // Returns the same literal on every call, with no state and no dependence on the
            // instance.
            override fun name() = "GetContentPage"
        }

        /**
         * A fixed string that operationId() returns unchanged. Nothing in this class computes it
         * from OPERATION_DOCUMENT, so editing the document text does not change it.
         */
        private const val OPERATION_ID = "196a9359765a0864d161e844b84ff42ed269dc3bd4725d4f097f276371c98a98"
    }

    @Transient
    private val variables: Operation.Variables =
            object : Operation.Variables() {

                // zipCode is only sent when the caller defined it
                override fun valueMap() =
                        mutableMapOf<String, Any?>().apply {
                            // The key names here must match the variable names declared in the
                            // document ($id, $imagesFormat, $zipCode), or the server will not bind
                            // them.
                            this["id"] = id
                            // Stores the enum constant itself, not its text. The marshaller below
                            // writes imagesFormat.rawValue instead, so map readers and the wire
                            // format see different types for the same variable.
                            this["imagesFormat"] = imagesFormat
                            // The test is whether zipCode is defined, not whether its value is
                            // non-null. Input.absent() gives a map with two keys. A defined Input
                            // holding "12345" gives three keys. A defined Input holding null also
                            // gives three keys, with zipCode mapped to null.
                            if (zipCode.defined) {
                                // zipCode.value may be null here even though zipCode is defined,
                                // so map readers must allow a null entry under this key.
                                this["zipCode"] = zipCode.value
                            }
                        }

                // Builds a new InputFieldMarshaller on each call. The lambda reads the captured
                // constructor values when it runs, and it writes them in the order id,
                // imagesFormat, zipCode.
                override fun marshaller() =
                        InputFieldMarshaller {
                            // id cannot be null, matching String! in the document, so it is always
                            // written.
                            it.writeString("id", id)
                            // Sends the enum as its raw string. A server-side ArticleImageFormat
                            // value that has no matching rawValue here could not be sent from this
                            // class.
                            it.writeString(
                                    "imagesFormat",
                                    imagesFormat.rawValue
                            )
                            // Applies the same defined check as valueMap, so the map and the
                            // request body always agree on whether zipCode is present.
                            if (zipCode.defined) {
                                // When zipCode is defined with a null value, this writes an
                                // explicit null rather than leaving the key out. The document
                                // default of null then plays no part for that request.
                                it.writeString("zipCode", zipCode.value)
                            }
                        }
            }

    /**
     * Returns the constant from the companion, so every instance reports the same id whatever its
     * variables are.
     */
    override fun operationId() = OPERATION_ID
    /**
     * Returns the minified text, which is built once when the companion is first loaded.
     */
    override fun queryDocument() = OPERATION_DOCUMENT
    /**
     * Returns the shared OperationName from the companion.
     */
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Passes both flags and the scalar adapters through unchanged. The composer reads this
     * operation's name, variables marshaller and, depending on the flags, its document and
     * operation id.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    /**
     * Each call creates a new stateless DataFieldMapper, so one query instance can map any number
     * of responses.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()
    /**
     * Returns its input unchanged, including null, so the data the caller sees is exactly the
     * parsed Data.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the single object built at construction, so repeated calls share one Variables
     * instance.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Overrides the generated data-class text. It uses the label GetContentPageQuery and prints
     * zipCode through Input's own toString, so an absent zipCode still appears in the output.
     */
    override fun toString(): String =
            "GetContentPageQuery(id=$id, imagesFormat=$imagesFormat, zipCode=$zipCode)"

    /**
     * Root of the parsed response. Its one property is null whenever the response holds null for
     * contentPage_v2, because that field is declared optional in RESPONSE_FIELDS.
     */
    data class Data(
            val contentPageV2: ContentPageV2?
    ) : Operation.Data {

        /**
         * Keeps the field descriptor and the reading factory together, so that reading and writing
         * both use the same RESPONSE_FIELDS entry.
         */
        companion object {
            /**
             * The response name and the field name are both contentPage_v2, with no alias. The
             * argument map says that the id argument comes from the operation variable named id
             * rather than from a literal, and the reader resolves it from the query's variables.
             * The true marks the field as nullable, and the null means it has no conditions.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("contentPage_v2", "contentPage_v2", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")) , true, null)
            )

            /**
             * Reached through DataFieldMapper.map. It reads contentPage_v2 and, only when that
             * object is present, builds ContentPageV2 from the nested reader. The lambda's reader
             * parameter shadows the outer one and is scoped to the inner object.
             */
            operator fun invoke(reader: ResponseReader): Data {
                // The readObject result is passed straight through, so a null object in the
                // response becomes contentPageV2 = null, not an exception.
                return Data(
                        contentPageV2 = reader.readObject<ContentPageV2>(RESPONSE_FIELDS[0]
                ) { reader -> ContentPageV2(reader) })
            }
        }

        /**
         * Writes the response back in the same shape it was read from. This lets the same Data be
         * stored or re-serialized under the contentPage_v2 key.
         */
        override fun marshaller() =
            ResponseFieldMarshaller {
                // When contentPageV2 is null, the ?. yields a null marshaller, so the field is
                // written as null. This mirrors the optional read above.
                it.writeObject(
                        RESPONSE_FIELDS[0],
                        contentPageV2?.marshaller()
                )
            }

        /**
         * Labels the field with its GraphQL response name, contentPage_v2, rather than the Kotlin
         * property name.
         */
        override fun toString(): String = "Data(contentPage_v2=$contentPageV2)"
    }

    /**
     * Holds the page object. Apart from its __typename it has no fields of its own: all page
     * content arrives through Fragments, which reads the ContentPage fragment selected in the
     * document.
     */
    data class ContentPageV2(
        val typename: String,
        val fragments: Fragments
    ) {
        /**
         * The factory here is what the lambda in Data.invoke calls for each non-null
         * contentPage_v2 object.
         */
        companion object {
            /**
             * Entry 0 is the __typename field used for both reading and writing below. The false
             * marks it as non-nullable, which the !! in invoke relies on.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first and then builds Fragments from this same reader. The
             * fragment's fields sit on the same object level as __typename, not in a child object.
             */
            operator fun invoke(reader: ResponseReader): ContentPageV2 {
                // The !! turns a missing or null __typename into a NullPointerException, so a
                // typename that is present is never replaced by a default.
                return ContentPageV2(
                        typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(reader)
                )
            }
        }

        /**
         * Writes typename and then the fragment's fields into one writer, producing a single flat
         * object that matches the shape invoke reads.
         */
        fun marshaller() =
                ResponseFieldMarshaller {
                    // Writes __typename first, using the same descriptor as the read, so the
                    // response name stays __typename.
                    it.writeString(RESPONSE_FIELDS[0], typename)
                    // Calls the fragment marshaller on the current writer rather than wrapping it
                    // in writeObject. Wrapping it would nest the page fields one level deeper than
                    // the response has them.
                    fragments.marshaller().marshal(it)
                }

        /**
         * Uses the response names __typename and ContentPage_v2 in the text for debugging, not the
         * Kotlin property names.
         */
        override fun toString(): String = "ContentPage_v2(__typename=$typename, fragments=$fragments)"

        /**
         * Wraps the one fragment this object spreads. ContentFragments, not this class, reads the
         * slice fields listed under fragment ContentPage in the document.
         */
        data class Fragments(
            val contentFragments: ContentFragments
        ) {

            /**
             * Gives Fragments its own descriptor table, separate from ContentPageV2's.
             */
            companion object {
                /**
                 * A fragment descriptor keyed on __typename with null conditions, so no type
                 * condition is passed to the reader for this spread.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                     ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Called from ContentPageV2.invoke with the page-level reader. It hands that
                 * reader to ContentFragments through the lambda, which again shadows the outer
                 * reader name.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! turns a null result from readFragment into a NullPointerException.
                    // Once a Fragments object is built, its contentFragments is therefore never
                    // null.
                    return Fragments(
                            contentFragments = reader.readFragment<ContentFragments>(RESPONSE_FIELDS[0]
                    ) { reader -> ContentFragments(reader) }!!)
                }
            }

            /**
             * Builds a new marshaller on each call. ContentPageV2.marshaller runs it directly into
             * its own writer.
             */
            fun marshaller() =
                    ResponseFieldMarshaller {
                        // writeFragment puts the fragment's fields into the current object rather
                        // than under a new key, mirroring readFragment on the read side.
                        it.writeFragment(contentFragments.marshaller())
                    }
        }
    }

    /**
     * Holds no state, so any number of instances behave the same way. It exists only to give the
     * client a ResponseFieldMapper for Data.
     */
    class DataFieldMapper : ResponseFieldMapper<Data> {
        /**
         * The reader passed in is positioned at the root of the response data, where Data expects
         * to find contentPage_v2.
         */
        override fun map(responseReader: ResponseReader): Data {
            // Delegates the entire read to Data's companion factory. Any NullPointerException from
            // the !! reads further down passes out to the caller unchanged.
            return Data.invoke(responseReader)
        }
    }
}
