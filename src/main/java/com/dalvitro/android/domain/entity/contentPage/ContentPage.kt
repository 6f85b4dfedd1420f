/*
 * Models a content page as a uid, an optional title and an ordered list of slices, where each
 * slice holds the data for one kind of page block. Slice extends both Serializable and
 * AnchorableContent, so every slice type must supply anchorableTexts. That list holds the slice's
 * own texts that can serve as anchors, built with listOfNotNull so null fields drop out, or it is
 * empty. Links throughout are LinkResponse values that pair an optional url with a
 * UrlMappingTarget. Only the article header carries logic: it converts its stored colour and date
 * strings into values ready for display.
 */
package com.dalvitro.android.domain.entity.contentPage

import android.graphics.Color
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.image.ItemImage
import com.dalvitro.android.domain.entity.teaser.TeaserImage
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTarget
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

data class ContentPage(
    val uid: String,
    val title: String?,
    val slices: List<Slice>?
) {
    /**
     * Shared by CtaButtonItem, ProductList and VoucherItem.
     */
    enum class CtaButtonType {
        PRIMARY,
        SECONDARY,
        BLACK,
        UNKNOWN
    }

    /**
     * Combining the two interfaces means any new slice type must declare anchorableTexts, even
     * when it has no text to offer.
     */
    interface Slice : Serializable, AnchorableContent
    data class ArticlesNavigation(
        val prevArticle: NamedLinkResponse?,
        val nextArticle: NamedLinkResponse?
    ) : Slice {
        override val anchorableTexts = emptyList<String>()
    }

    data class CardGrid(val title: String?, val items: List<Item>) : Slice {
        /**
         * Only the grid title is collected, so it gives one element, or none when title is null;
         * item headlines and sublines never become anchors.
         */
        override val anchorableTexts = listOfNotNull(title)

        data class Item(
            val headline: String?,
            val subline: String?,
            val image: TeaserImage?,
            val linkResponse: LinkResponse?,
            val placement: String?,
            val legalInfo: LegalInfo?,
            val topLeftLabel: String?
        ) {
            data class LegalInfo(
                val legalDisclaimerLinkLabel: String?,
                val legalDisclaimerContent: String?
            )
        }
    }

    data class ContentArticleHeaderSlice(
        val author: String?,
        val publishingDate: String?,
        val category: String?,
        val isHeaderLeftAligned: Boolean,
        val isHeaderWithReducedWidth: Boolean,
        val isCategoryHidden: Boolean,
        val isArticleInfoHidden: Boolean,
        val articleTitle: String,
        val articleTitleColor: String?,
        val readingTimeMinutes: Int
    ) : Slice {
        override val anchorableTexts = emptyList<String>()
        /**
         * A null colour returns null without parsing. Any other value goes straight to
         * Color.parseColor, which throws IllegalArgumentException for strings it cannot read,
         * because nothing here catches it. "#FF0000" parses to opaque red.
         */
        fun fetchArticleTitleColor(): Int? {
            return articleTitleColor?.let { Color.parseColor(it) }
        }

        /**
         * Turns a year-month-day string into day.month.year. On any failure it falls back to the
         * raw publishingDate, so a null date returns null and a string in another layout comes
         * back unchanged.
         */
        fun publishingDateFormatted(): String? {
            return try {
                // Both formatters are created on each call, because SimpleDateFormat instances are
                // not safe to share across threads.
                val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // A null date is parsed as "", which throws ParseException and lands in the catch.
                // parse(String) throws rather than returning null, so the !! only satisfies the
                // type checker. parse may also stop before the end of the text, so trailing
                // characters after the day are ignored.
                return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(inputDateFormat.parse(publishingDate ?: "")!!)
            } catch (e: Exception) {
                publishingDate
            }
        }
    }

    data class SolvoRio(
        val title: String?,
        val seeAllLabel: String?,
        val seeAllLinkResponse: LinkResponse?,
        val items: List<SolvoRioItem>?
    ) : Slice {
        /**
         * Collects both the heading and the "see all" label; the items' headlines are not
         * included.
         */
        override val anchorableTexts = listOfNotNull(title, seeAllLabel)

        data class SolvoRioItem(
            val imgUrl: String?,
            val headline: String?,
            val subtitle: String?,
            val url: LinkResponse?
        )
    }

    /**
     * Not a slice itself: it is only an element of CtaButtons.
     */
    data class CtaButtonItem(
        val label: String?,
        val link: LinkResponse?,
        val kind: CtaButtonType,
        val image: ItemImage?
    )

    /**
     * Here anchorableTexts is a constructor property with an empty default. That makes it part of
     * equals, hashCode and copy, unlike the body properties in the other slices.
     */
    data class CtaButtons(
        val items: List<CtaButtonItem>,
        override val anchorableTexts: List<String> = emptyList()
    ) : Slice

    data class DoublePictureText(val items: List<PictureTextSliceItem>) : Slice {
        override val anchorableTexts = emptyList<String>()
    }

    /**
     * Base for slices that offer no anchors. Its subclasses are data classes, so their equality
     * compares only their own constructor values.
     */
    abstract class EmptyAnchorsSlice : Slice {
        override val anchorableTexts = emptyList<String>()
    }

    data class Placeholder(val type: String, val title: String?) : EmptyAnchorsSlice()

    data class HalfPictureText(val items: List<PictureTextSliceItem>) : Slice {
        override val anchorableTexts = emptyList<String>()
    }

    data class LinkResponse(val url: String?, val urlMappingTarget: UrlMappingTarget) : Serializable
    data class NamedLinkResponse(val name: String?, val link: LinkResponse?) : Serializable
    /**
     * This is a slice in its own right and also the item type of DoublePictureText,
     * HalfPictureText and TwoThirdsPictureText. Those containers report empty anchorableTexts, so
     * the item texts are not gathered through them.
     */
    data class PictureTextSliceItem(
        val imageUrl: String?,
        val revert: Boolean,
        val descriptionRichText: String?,
        val ctaLabel: String?,
        val ctaLinkResponse: LinkResponse?,
        val ctaLabelColor: String?,
        val ctaBackgroundColor: String?
    ) : Slice {
        override val anchorableTexts = listOfNotNull(descriptionRichText, ctaLabel)
    }

    data class ProductList(
        val headingRichText: String?,
        val headingCenterAligned: Boolean,
        val ctaLabel: String?,
        val ctaLinkResponse: LinkResponse?,
        val ctaButtonType: CtaButtonType,
        val articles: List<Article>
    ) : Slice {
        /**
         * Only the heading is collected; the CTA label and article data are left out.
         */
        override val anchorableTexts = listOfNotNull(headingRichText)
    }

    data class RecommendationSlider(val selector: String?) : EmptyAnchorsSlice()

    data class ShopInShop(val shopName: String, val filterQuery: String?) : EmptyAnchorsSlice()

    data class ShopTheLook(
        val title: String?,
        val imageUrl: String?,
        val articles: List<Article>
    ) : Slice {
        override val anchorableTexts = listOfNotNull(title)
    }

    data class TabBar(
        val name: String?,
        val activeTextColor: String?,
        val activeBackgroundColor: String?,
        val items: List<Item>
    ) : Slice {
        /**
         * The tab names and texts are not offered as anchors.
         */
        override val anchorableTexts = emptyList<String>()

        data class Item(
            val name: String?,
            val text: String?,
            val isActive: Boolean,
            val linkResponse: LinkResponse?
        )
    }

    data class TextBlock(
        val richText: String?,
        val isCenterAligned: Boolean,
        val withReducedWidth: Boolean
    ) : Slice {
        override val anchorableTexts = listOfNotNull(richText)
    }

    data class TopNews(
        val largeImageUrl: String,
        val largeHeadline: String,
        val largeSubTitle: String,
        val largeLink: LinkResponse,
        val smallImagesHeadline: String,
        val items: List<TopNewsItem>
    ) : Slice {
        /**
         * All three fields are non-null Strings, so this list always has three elements, including
         * empty strings. The items' headlines are not added.
         */
        override val anchorableTexts = listOfNotNull(largeHeadline, largeSubTitle, smallImagesHeadline)
        data class TopNewsItem(
            val imageUrl: String,
            val headline: String,
            val subtitle: String,
            val link: LinkResponse
        )
    }

    data class VoucherPromotions(
        val voucherItems: List<VoucherItem>
    ) : Slice {
        override val anchorableTexts = emptyList<String>()

        data class VoucherItem(
            val mobileImage: ItemImage?,
            val tabletImage: ItemImage?,
            val headline: String,
            val subheading: String,
            val disclaimerLabel: String,
            val disclaimerText: String,
            val ctaButtonLink: LinkResponse,
            val ctaButtonLabel: String,
            val ctaButtonType: CtaButtonType,
            val voucherCodeLabel: String?,
            val voucherCode: String?,
            val timerLabel: String?,
            val timerEndDate: Long,
            val selector: String?
        )
    }

    data class TwoThirdsPictureText(val items: List<PictureTextSliceItem>) : Slice {
        override val anchorableTexts = emptyList<String>()
    }

    data class UspTeaser(
        val title: String?,
        val subtitle: String?,
        val backgroundColor: String?,
        val textColor: String?,
        val ctaLinkLabel: String?,
        val ctaLinkResponse: LinkResponse?,
        val items: List<CtaItem>?
    ) : Slice {
        /**
         * Covers title and subtitle only; the CTA label and the CtaItem rich texts are left out.
         */
        override val anchorableTexts = listOfNotNull(title, subtitle)
    }

    data class VisualNavigation(
        val seeAllLabel: String?,
        val seeAllLinkResponse: LinkResponse?,
        val title: String?,
        val items: List<Item>,
        val renderingType: RenderingType
    ) : Slice {
        override val anchorableTexts = listOfNotNull(seeAllLabel, title)

        data class Item(
            val image: ItemImage?,
            val description: String?,
            val linkResponse: LinkResponse?
        )
    }

    /**
     * This is a plain class rather than a data class, so equality is identity and two separate
     * instances never compare equal.
     */
    class VerticalSpacing : Slice {
        override val anchorableTexts = emptyList<String>()
    }

    data class YoutubeEmbedVideo(val url: String) : Slice {
        override val anchorableTexts = emptyList<String>()
    }

    data class ShowroomOutletHeadingSlice(
        val location: String?,
        val locationUrl: LinkResponse?,
        val openingHoursSpecification: String?,
        val phone: String?,
        val instagramLabel: String?,
        val instagramLink: LinkResponse?,
        val extraInfo: String?
    ) : Slice {
        override val anchorableTexts = emptyList<String>()
    }

    data class DyVoucherPromotion(val selector: String, val dySelector: String?) : EmptyAnchorsSlice()

    /**
     * Item type for UspTeaser. It is not a Slice and carries no anchors.
     */
    data class CtaItem(val richText: String?, val imageUrl: String?) : Serializable

    /**
     * Sole contract behind anchor collection: each Slice exposes its anchorable texts through this
     * property.
     */
    interface AnchorableContent {
        val anchorableTexts: List<String>
    }
}
