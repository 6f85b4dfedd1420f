/*
 * Converts Apollo GraphQL content-page responses into the domain ContentPage model. The two entry
 * points take a page or preview response and normalise the page uid. They pass the non-null
 * sections to mapSlices, which checks each section's optional fields in a fixed order and sends it
 * to one slice mapper. Slice mappers share helpers for links, images, CTA button kinds and
 * rendering types, and ContentLinkResponse.mapToDomain resolves the target of every link. Only the
 * dynamic voucher slice uses the locale, passed down from the entry points, and the mappers keep
 * no state between calls.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.contentPage

import app.content.ContentFragments
import app.content.ContentLinkResponse
import app.content.ContentPictureTextSliceItemResponse
import app.content.SolvoRioItemResponse
import app.content.ContentTopNewsSliceItem
import app.content.ContentVoucherPromotionsFragment
import app.content.TabBarSlice
import app.util.LocaleKeys
import com.dalvitro.android.data.network.api.implementation.apollo.common.mapToDomain as mapCommonToDomain
import com.dalvitro.android.data.network.api.implementation.apollo.image.toItemImage
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.domain.entity.image.ItemImage
import com.dalvitro.android.domain.entity.teaser.TeaserImage
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetArticle
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetContentPage
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetExternal
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetProductList
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetUnknown
import com.dalvitro.android.util.apollo.joinJsonTexts
import com.dalvitro.android.util.apollo.parseDateWithPattern
import com.apollographql.apollo.api.Response
import queries.ContentPageQuery
import queries.GetContentPagePreviewQuery
import type.CtaType
import type.RenderingType2
import java.util.Locale

/**
 * Returns null when the response has no data or no contentPageV2. The inner return exits this
 * function straight from the inline let, giving the same result as returning the let value.
 */
fun Response<ContentPageQuery.Data>.mapContentPageToDomain(
    locale: Locale,
): ContentPage? {
    return this.data()?.contentPageV2?.let {
        return ContentPage(
            uid = mapContentPageUid(it.fragments.contentFragments.uid),
            title = it.fragments.contentFragments.headline,
            slices = mapSlices(it.fragments.contentFragments.slices.filterNotNull(), locale),
        )
    }
}

/**
 * Maps a preview response the same way as the regular page. It returns null unless the preview
 * exists and is a content page, since asContentPage is null for other preview kinds.
 */
fun Response<GetContentPagePreviewQuery.Data>.mapContentPagePreviewToDomain(
    locale: Locale,
): ContentPage? {
    return this.data()?.contentPreview?.asContentPage?.let {
        return ContentPage(
            uid = mapContentPageUid(it.fragments.contentFragments.uid),
            title = it.fragments.contentFragments.headline,
            slices = mapSlices(it.fragments.contentFragments.slices.filterNotNull(), locale),
        )
    }
}

/**
 * Makes sure the uid starts with a slash: "home" becomes "/home", "/home" stays as it is, and an
 * empty uid becomes "/".
 */
private fun mapContentPageUid(uid: String): String = when {
    uid.startsWith("/") -> uid
    else -> "/$uid"
}

/**
 * Turns each section into at most one slice. A section with several non-null fields is mapped only
 * by the first matching branch, so reordering the branches changes the result. Sections matching
 * no branch, and dynamic voucher sections without a selector, are dropped. distinct() then keeps
 * only the first of any slices that are equal under equals.
 */
private fun mapSlices(
    slices: List<ContentFragments.ContentSection>,
    locale: Locale,
): List<ContentPage.Slice> {
    return slices.mapNotNull {
        when {
            it.cardGridSlice != null -> it.cardGridSlice.mapToDomain()
            it.visualNavigationSlice != null -> it.visualNavigationSlice.mapToDomain()
            it.halfPictureTextSlice != null -> it.halfPictureTextSlice.mapToDomain()
            it.doublePictureTextSlice != null -> it.doublePictureTextSlice.mapToDomain()
            it.twoThirdsPictureTextSlice != null -> it.twoThirdsPictureTextSlice.mapToDomain()
            it.uspTeaser != null -> it.uspTeaser.mapToDomain()
            // Text blocks are not always text: embed content becomes a YouTube video slice
            // instead.
            it.textBlock != null -> it.textBlock.verifyIfIsAYoutubeEmbedVideo()
            it.productListSlice != null -> it.productListSlice.mapToDomain()
            it.shopTheLookSlice != null -> it.shopTheLookSlice.mapToDomain()
            // The tab bar is the only slice here mapped through a shared public fragment mapper.
            // The top banner uses the common module's mapper, imported as mapCommonToDomain.
            it.tabBar != null -> it.tabBar.fragments.tabBarSlice.mapToDomain()
            it.verticalSpacingSlice != null -> ContentPage.VerticalSpacing()
            it.placeholderSlice != null -> it.placeholderSlice.mapToDomain()
            it.recommendationSlider != null -> it.recommendationSlider.mapToDomain()
            it.dyTopBanner != null -> it.dyTopBanner.mapToDomain()
            it.dyGlobalRibbon != null -> it.dyGlobalRibbon.mapToDomain()
            it.topBannerV2Slice != null -> it.topBannerV2Slice.mapToDomain()
            it.topTeaserV2Slice != null -> it.topTeaserV2Slice.mapToDomain()
            it.topBannerSlice != null -> it.topBannerSlice.fragments.commonFragment.mapCommonToDomain()
            it.articlesNavigation != null -> it.articlesNavigation.mapToDomain()
            it.topNewsSection != null -> it.topNewsSection.mapToDomain()
            it.ctaButtons != null -> it.ctaButtons.mapToDomain()
            it.slider != null -> it.slider.mapToDomain()
            it.voucherPromotions != null -> it.voucherPromotions.mapToDomain()
            // The only branch that needs the locale, and the only one whose mapper can return
            // null.
            it.dyVoucherPromotions != null -> it.dyVoucherPromotions.mapToDomain(locale)
            it.showroomOutletHeadingSlice != null -> it.showroomOutletHeadingSlice.mapToDomain()
            it.articleHeader != null -> it.articleHeader.mapToDomain()
            it.placeholder != null -> it.placeholder.mapToDomain()
            it.shopInShopSliceV2 != null -> it.shopInShopSliceV2.mapToDomain()
            else -> null
        }
    }.distinct().toList()
}

 /**
  * Null voucher items are skipped. Items in this static slice get a null selector, which only the
  * dynamic variant would carry.
  */
 private fun ContentFragments.VoucherPromotions.mapToDomain(): ContentPage.VoucherPromotions {
     return ContentPage.VoucherPromotions(
         voucherItems = fragments.contentVoucherPromotionsFragment.voucherItems.mapNotNull {
             it?.mapToDomain(null)
         }
     )
}

private fun ContentFragments.PhotoSize.toTeaserImage(): TeaserImage = TeaserImage(
    url = this.url,
    width = this.width,
    height = this.height
)

/**
 * Detection is a plain substring test on the raw JSON content for "type":"embed" with no spaces.
 * Any other spacing or quoting falls through to a normal TextBlock that keeps both layout flags.
 */
private fun ContentFragments.TextBlock.verifyIfIsAYoutubeEmbedVideo(): ContentPage.Slice {
    val contentIsAEmbedVideo : Boolean = this.content.contains("\"type\":\"embed\"")
    return if(contentIsAEmbedVideo) ContentPage.YoutubeEmbedVideo(fetchUrlYoutubeEmbedVideo(this.content))
    else ContentPage.TextBlock(this.content, this.isContentCenterAligned, this.isContentWithReducedWidth)
}

// Reads the escaped src attribute value out of the embed markup.
private fun fetchUrlYoutubeEmbedVideo(content: String) : String {
    // The searched marker is src= followed by a backslash and a quote, six characters in all. For
    // content containing src=\"abc\" the match starts at 's', urlIndex points at 'a', and the next
    // backslash-quote ends the value, giving "abc". A missing start or end marker yields an empty
    // URL.
    val srcIndex = content.indexOf("src=\\\"")
    if (srcIndex < 0) return ""
    val urlIndex = srcIndex + 6
    val endIndex = content.indexOf("\\\"", urlIndex)
    return if (endIndex < 0) "" else content.substring(urlIndex, endIndex)
}

/**
 * With no selector there is nothing to request, so the slice is dropped. Otherwise the locale's
 * toString form, such as "de_DE", is combined with the selector by LocaleKeys.voucherKey.
 */
private fun ContentFragments.DYVoucherPromotions.mapToDomain(locale: Locale): ContentPage.DyVoucherPromotion? {
    return selector?.let {
        ContentPage.DyVoucherPromotion(
            selector = it,
            dySelector = LocaleKeys.voucherKey(it, locale.toString()),
        )
    }
}

 /**
  * Public so other voucher mappers can reuse it with their own selector. Button type matching is
  * exact and case-sensitive, so "Primary" maps to UNKNOWN. Only the x2 images are used, for both
  * mobile and tablet. timerEndDate becomes epoch milliseconds from a pattern with a numeric zone
  * offset such as +0100, and 0 when it is absent or parsing yields null.
  */
 fun ContentVoucherPromotionsFragment.VoucherItem.mapToDomain(
    selector: String?,
): ContentPage.VoucherPromotions.VoucherItem  = ContentPage.VoucherPromotions.VoucherItem(
    ctaButtonType = when(this.ctaButtonType){
        "primary" -> ContentPage.CtaButtonType.PRIMARY
        "secondary" -> ContentPage.CtaButtonType.SECONDARY
        "black" -> ContentPage.CtaButtonType.BLACK
        else -> ContentPage.CtaButtonType.UNKNOWN
    },
    mobileImage = this.image.fragments.contentImageSet.forMobile?.x2?.toItemImage(),
    tabletImage = this.image.fragments.contentImageSet.forTablet?.x2?.toItemImage(),
        headline = this.headline,
        subheading = this.subheading,
        disclaimerLabel = this.disclaimerLabel,
        disclaimerText = this.disclaimerText,
        ctaButtonLabel = this.ctaButtonLabel,
        ctaButtonLink = this.ctaButtonLink.fragments.contentLinkResponse.mapToDomain(),
        voucherCode = this.voucherCode,
        voucherCodeLabel = this.voucherCodeLabel,
        timerLabel = this.timerLabel,
        timerEndDate = this.timerEndDate?.parseDateWithPattern("yyyy-MM-dd'T'HH:mm:ssZ")?.time ?: 0,
        selector = selector
)

/**
 * location is built as "<street>, <postal code> <locality>" from the three address fields. Opening
 * hours are collapsed into one display string.
 */
private fun ContentFragments.ShowroomOutletHeading.mapToDomain(): ContentPage.ShowroomOutletHeadingSlice {
    return ContentPage.ShowroomOutletHeadingSlice(
        location = "$streetAddress, $postalCode $addressLocality",
        locationUrl = locationUrl?.fragments?.contentLinkResponse?.mapToDomain(),
        openingHoursSpecification = openingHoursSpecification.mapToDomain(),
        phone = phone,
        instagramLabel = instagramLabel,
        instagramLink = instagramLink?.fragments?.contentLinkResponse?.mapToDomain(),
        extraInfo = extraInfo
    )
}

/**
 * Each entry becomes "From-To Open-Close", or "From Open-Close" when openingDayTo is null or
 * empty. For example, Mon, Fri, 10:00 and 18:00 give "Mon-Fri 10:00-18:00", and a second Sat entry
 * appends ", Sat 10:00-14:00". A null list gives null and an empty list gives an empty string.
 */
private fun List<ContentFragments.OpeningHoursSpecification?>?.mapToDomain(): String? {
    return this?.map {
        "${it?.openingDayFrom}${if((it?.openingDayTo?.length ?: 0) > 0 ) "-${it?.openingDayTo}" else ""} ${it?.openingTime}-${it?.closingTime}"
    }?.joinToString(", ") { it }
}

/**
 * Copies every header field one to one, with no defaults or conversions.
 */
private fun ContentFragments.AsContentArticleHeader.mapToDomain(): ContentPage.ContentArticleHeaderSlice {
    return ContentPage.ContentArticleHeaderSlice(
        author = this.author,
        publishingDate = this.publishingDate,
        category = this.category,
        isHeaderLeftAligned = this.isHeaderLeftAligned,
        isHeaderWithReducedWidth = this.isHeaderWithReducedWidth,
        isCategoryHidden = this.isCategoryHidden,
        isArticleInfoHidden = this.isArticleInfoHidden,
        articleTitle = this.articleTitle,
        articleTitleColor = this.articleTitleColor,
        readingTimeMinutes = this.readingTimeMinutes
    )
}

 /**
  * A missing item list becomes an empty list, and the see-all link is optional.
  */
 private fun ContentFragments.SolvoRio.mapToDomain(): ContentPage.SolvoRio {
    return ContentPage.SolvoRio(
        title = this.titleText,
        seeAllLabel = this.seeAllText,
        seeAllLinkResponse = this.seeAllLink?.fragments?.contentLinkResponse?.mapToDomain(),
        items = this.solvoRioItems?.map {
            it.fragments.solvoRioItemResponse.mapToDomain()
        } ?: emptyList()
    )
}

 /**
  * Uses the mobile x2 image URL. The image and link are null whenever their fragments are absent.
  */
 private fun SolvoRioItemResponse.mapToDomain(): ContentPage.SolvoRio.SolvoRioItem = ContentPage.SolvoRio.SolvoRioItem(
    imgUrl = this.image?.forMobile?.x2?.url,
    headline = this.headline,
    subtitle = this.subtitle,
    url = this.url?.fragments?.contentLinkResponse?.mapToDomain()
)

 /**
  * The large image URL comes from the mobile link URL and falls back to an empty string rather
  * than null. Null items are skipped.
  */
 private fun ContentFragments.AsContentTopNewsSection.mapToDomain(): ContentPage.TopNews = ContentPage.TopNews(
    largeImageUrl = this.largeImage.forMobile?.link?.url.orEmpty(),
    largeHeadline = this.headlineLargeImage,
    largeSubTitle = this.subtitleLargeImage,
    largeLink = this.urlLargeImage.fragments.contentLinkResponse.mapToDomain(),
    smallImagesHeadline = this.headlineSmallImages,
    items = this.items.mapNotNull {
        it?.fragments?.contentTopNewsSliceItemResponse?.mapToDomain()
    }
)

 /**
  * Item image URLs use the mobile x2 variant, with an empty string when missing. The link is
  * required here, so it is always mapped.
  */
 private fun ContentTopNewsSliceItem.mapToDomain(): ContentPage.TopNews.TopNewsItem = ContentPage.TopNews.TopNewsItem(
    imageUrl = this.itemImage.forMobile?.x2?.url.orEmpty(),
    headline = this.itemHeadline,
    subtitle = this.itemSubtitle,
    link = this.url.fragments.contentLinkResponse.mapToDomain()
)

/**
 * Either neighbour may be missing (for example, the first article has no previous one) and then
 * stays null. A neighbour may also have a name without a link.
 */
private fun ContentFragments.ArticlesNavigation.mapToDomain(): ContentPage.ArticlesNavigation {
    return ContentPage.ArticlesNavigation(
        prevArticle = prevArticle?.let { ContentPage.NamedLinkResponse(it.name, it.link?.fragments?.contentLinkResponse?.mapToDomain()) },
        nextArticle = nextArticle?.let { ContentPage.NamedLinkResponse(it.name, it.link?.fragments?.contentLinkResponse?.mapToDomain()) }
    )
}

 /**
  * The raw CTA type string goes through CtaType.safeValueOf. Only PRIMARY and SECONDARY carry
  * over, and every other value, including a missing type, becomes UNKNOWN. Null articles are
  * dropped before the common article mapper runs.
  */
 private fun ContentFragments.AsContentProductListSlice.mapToDomain(): ContentPage.ProductList =
    ContentPage.ProductList(
        headingRichText = this.heading,
        headingCenterAligned = this.isHeadingCenterAligned,
        ctaLabel = this.ctaLabel,
        ctaLinkResponse = ctaHref?.fragments?.contentLinkResponse?.mapToDomain(),
        ctaButtonType = when (this.ctaType?.rawValue?.let { CtaType.safeValueOf(it) }) {
            CtaType.PRIMARY -> ContentPage.CtaButtonType.PRIMARY
            CtaType.SECONDARY -> ContentPage.CtaButtonType.SECONDARY
            else -> ContentPage.CtaButtonType.UNKNOWN
        } ?: ContentPage.CtaButtonType.UNKNOWN,
        articles = articles.filterNotNull().map { it.fragments.baseArticleFragment.mapCommonToDomain() }
    )

 /**
  * Uses the mobile link URL for the look image. Null items are removed before mapping.
  */
 private fun ContentFragments.AsContentShopTheLookSlice.mapToDomain(): ContentPage.ShopTheLook =
    ContentPage.ShopTheLook(
        title = this.title,
        imageUrl = this.image?.forMobile?.link?.url,
        articles = items.filterNotNull().map { it.fragments.baseArticleFragment.mapCommonToDomain() }
    )

 /**
  * Null items are removed, and each card image is converted to a TeaserImage that keeps its width
  * and height.
  */
 private fun ContentFragments.CardGridSlice.mapToDomain(): ContentPage.CardGrid =
    ContentPage.CardGrid(
        title = this.title,
        items = items.filterNotNull().map {
            // Card grid items from this response never set placement, legalInfo or topLeftLabel;
            // navigation goes through linkResponse only.
            ContentPage.CardGrid.Item(
                headline = it.headline,
                subline = it.subline,
                image = it.image?.image?.toTeaserImage(),
                linkResponse = it.href?.fragments?.contentLinkResponse?.mapToDomain(),
                placement = null,
                legalInfo = null,
                topLeftLabel = null,
            )
        }.toList()
    )

 /**
  * Null items are removed. The rendering type chooses the slider or grid layout through the enum
  * mapping at the end.
  */
 private fun ContentFragments.VisualNavigationSlice.mapToDomain(): ContentPage.VisualNavigation =
    ContentPage.VisualNavigation(
        seeAllLabel = this.seeAllLabel,
        seeAllLinkResponse = this.seeAllLink?.fragments?.contentLinkResponse?.mapToDomain(),
        title = this.title,
        items = items.filterNotNull().map {
            ContentPage.VisualNavigation.Item(
                image = it.image?.image?.toItemImage(),
                description = it.description,
                linkResponse = it.link?.fragments?.contentLinkResponse?.mapToDomain()
            )
        }.toList(),
        renderingType = this.renderingType.mapToDomain()
    )

 /**
  * This slice and the double and two-thirds slices share one item mapper and differ only in the
  * wrapper type.
  */
 private fun ContentFragments.HalfPictureTextSlice.mapToDomain(): ContentPage.HalfPictureText =
    ContentPage.HalfPictureText(
        items = items.filterNotNull().map { it.fragments.contentPictureTextSliceItemResponse.mapToDomain() }.toList()
    )

 private fun ContentFragments.DoublePictureTextSlice.mapToDomain(): ContentPage.DoublePictureText =
    ContentPage.DoublePictureText(
        items = items.filterNotNull().map { it.fragments.contentPictureTextSliceItemResponse.mapToDomain() }.toList()
    )

private fun ContentFragments.TwoThirdsPictureTextSlice.mapToDomain(): ContentPage.TwoThirdsPictureText =
    ContentPage.TwoThirdsPictureText(
        items = items.filterNotNull().map { it.fragments.contentPictureTextSliceItemResponse.mapToDomain() }.toList()
    )

 /**
  * Only the mobile x2 image URL is kept. revert is passed through as the layout flag for the item.
  */
 private fun ContentPictureTextSliceItemResponse.mapToDomain(): ContentPage.PictureTextSliceItem =
    ContentPage.PictureTextSliceItem(
        descriptionRichText = this.description,
        imageUrl = this.image?.forMobile?.x2?.url,
        ctaLinkResponse = this.ctaUrl?.fragments?.contentLinkResponse?.mapToDomain(),
        ctaLabel = this.ctaLabel,
        ctaLabelColor = this.ctaLabelColor,
        ctaBackgroundColor = this.ctaBackgroundColor,
        revert = this.revert,
    )

 /**
  * Null items are dropped, and each item keeps only its rich text and image URL.
  */
 private fun ContentFragments.UspTeaser.mapToDomain(): ContentPage.UspTeaser =
    ContentPage.UspTeaser(
        title = this.title,
        subtitle = this.subtitle,
        backgroundColor = this.backgroundColor,
        textColor = this.textColor,
        ctaLinkLabel = this.ctaLinkLabel,
        ctaLinkResponse = this.ctaLinkUrl?.fragments?.contentLinkResponse?.mapToDomain(),
        items = items.filterNotNull().map {
            ContentPage.CtaItem(
                richText = it.text,
                imageUrl = it.image?.image?.url
            )
        }.toList()
    )

/**
 * Inside the items lambda, this still refers to the TabBarSlice, so every item's name is the tab
 * bar's name. Only text, active state and link come from the item.
 */
fun app.content.TabBarSlice.mapToDomain(): ContentPage.TabBar =
    ContentPage.TabBar(
        name = this.name,
        activeTextColor = this.activeTextColor,
        activeBackgroundColor = this.activeBackgroundColor,
        items = items.filterNotNull().map {
            ContentPage.TabBar.Item(
                name = this.name,
                text = it.text,
                isActive = it.isActive,
                linkResponse = it.link?.fragments?.contentLinkResponse?.mapToDomain(),
            )
        }
    )


 /**
  * The title is built by joining the JSON text fragments, and stays null when titleText is absent.
  */
 fun ContentFragments.AsContentPlaceholderSlice.mapToDomain(): ContentPage.Placeholder =
    ContentPage.Placeholder(
        type = this.type,
        title = this.titleText?.joinJsonTexts()
    )

 /**
  * Keeps only the selector that identifies which recommendations to load.
  */
 fun ContentFragments.AsContentRecommendationSlider.mapToDomain(): ContentPage.RecommendationSlider =
    ContentPage.RecommendationSlider(
        selector = selector
    )

/**
 * Several different slice kinds map to the same Placeholder without a title, so their type string
 * is the only thing that tells them apart downstream.
 */
fun ContentFragments.DYTopBanner.mapToDomain(): ContentPage.Placeholder =
    ContentPage.Placeholder(
        type = type,
        title = null
    )

 fun ContentFragments.DYGlobalRibbon.mapToDomain(): ContentPage.Placeholder =
    ContentPage.Placeholder(
        type = type,
        title = null
    )

 fun ContentFragments.AsContentTopBannerV2Slice.mapToDomain(): ContentPage.Placeholder =
    ContentPage.Placeholder(
        type = type,
        title = null
    )

 fun ContentFragments.AsContentTopTeaserV2Slice.mapToDomain(): ContentPage.Placeholder =
    ContentPage.Placeholder(
        type = type,
        title = null
    )

/**
 * The URL always comes from fullUrl. The target is picked by the first non-null variant in the
 * order shown. A content tree node becomes a product-list target keyed by its id. An external
 * target carries no data, since the URL already holds it. When no variant matches, the result is
 * an unknown target with a null path.
 */
fun ContentLinkResponse.mapToDomain(): ContentPage.LinkResponse =
    ContentPage.LinkResponse(
        url = this.fullUrl,
        urlMappingTarget = this.linkTarget.fragments.uRLTargetFragment.let { target ->
            when {
                target.asUrlMappingTarget_ContentTreeNode != null -> UrlMappingTargetProductList(
                    productListId = target.asUrlMappingTarget_ContentTreeNode.id
                )

                target.asUrlMappingTarget_Article != null -> UrlMappingTargetArticle(
                    sku = target.asUrlMappingTarget_Article.sku
                )

                target.asUrlMappingTarget_ContentPage != null -> UrlMappingTargetContentPage(
                    id = target.asUrlMappingTarget_ContentPage.id
                )

                target.asUrlMappingTarget_External != null -> UrlMappingTargetExternal()

                target.asUrlMappingTarget_Unknown != null -> UrlMappingTargetUnknown(
                    targetPath = target.asUrlMappingTarget_Unknown.targetPath
                )

                else -> UrlMappingTargetUnknown(null)
            }
        }
    )

 /**
  * The kind string uses the same exact-match mapping as voucher buttons, so unrecognised or
  * differently cased values become UNKNOWN. An optional image is copied field by field into an
  * ItemImage.
  */
 private fun ContentFragments.CtaButtons.mapToDomain(): ContentPage.CtaButtons =
    ContentPage.CtaButtons(
        items = items.filterNotNull().map {
            ContentPage.CtaButtonItem(
                label = it.label,
                link = it.link?.fragments?.contentLinkResponse?.mapToDomain(),
                kind = when (it.kind) {
                    "primary" -> ContentPage.CtaButtonType.PRIMARY
                    "secondary" -> ContentPage.CtaButtonType.SECONDARY
                    "black" -> ContentPage.CtaButtonType.BLACK
                    else -> ContentPage.CtaButtonType.UNKNOWN
                },
                image = it.image?.run {
                    ItemImage(
                        url = url,
                        width = width,
                        height = height
                    )
                }
            )
        }.toList()
    )

 /**
  * Unlike the other placeholders, the type here comes from the element field.
  */
 private fun ContentFragments.AsContentPlaceholder.mapToDomain(): ContentPage.Placeholder =
    ContentPage.Placeholder(
        type = this.element,
        title = null
    )

 /**
  * Copies the shop name and filter query from the nested data object.
  */
 private fun ContentFragments.AsContentShopInShopSliceV2.mapToDomain(): ContentPage.ShopInShop =
    ContentPage.ShopInShop(
        shopName = data.shopName,
        filterQuery = data.filterQuery
    )

/**
 * The when covers every generated enum constant, including UNKNOWN__, which maps to the domain
 * UNKNOWN. Because the when is an expression, adding a constant to RenderingType2 stops
 * compilation until a branch is added here.
 */
fun RenderingType2.mapToDomain(): com.dalvitro.android.domain.entity.contentPage.RenderingType =
    when (this) {
        RenderingType2.BIG_IMAGE_TOP_SLIDER -> com.dalvitro.android.domain.entity.contentPage.RenderingType.BIG_IMAGE_TOP_SLIDER
        RenderingType2.BIG_IMAGE_TOP_GRID -> com.dalvitro.android.domain.entity.contentPage.RenderingType.BIG_IMAGE_TOP_GRID
        RenderingType2.COMPACT_IMAGE_RIGHT_GRID -> com.dalvitro.android.domain.entity.contentPage.RenderingType.COMPACT_IMAGE_RIGHT_GRID
        RenderingType2.COMPACT_IMAGE_RIGHT_SLIDER -> com.dalvitro.android.domain.entity.contentPage.RenderingType.COMPACT_IMAGE_RIGHT_SLIDER
        RenderingType2.COMPACT_IMAGE_BACK_GRID -> com.dalvitro.android.domain.entity.contentPage.RenderingType.COMPACT_IMAGE_BACK_GRID
        RenderingType2.COMPACT_IMAGE_BACK_SLIDER -> com.dalvitro.android.domain.entity.contentPage.RenderingType.COMPACT_IMAGE_BACK_SLIDER
        RenderingType2.UNKNOWN__ -> com.dalvitro.android.domain.entity.contentPage.RenderingType.UNKNOWN
    }
