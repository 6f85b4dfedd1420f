/*
 * Holds the product detail page data for one article and derives display flags from it. Body
 * properties such as the value-pack flag, first image URL and assembly-fee flag are computed once
 * at construction from the constructor values, while hasVariations and trackingVariant are
 * recomputed on every read. Identity is reduced to the sku, so two instances that differ in prices
 * or stock still compare equal. The nested Spec type carries one title, description and image
 * entry with field-by-field equality.
 */
package com.dalvitro.android.domain.entity.pdp

import com.dalvitro.android.domain.entity.Label
import com.dalvitro.android.domain.entity.Prices
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.article.ArticleCommonProperties
import com.dalvitro.android.domain.entity.article.ArticleMaterialType
import com.dalvitro.android.domain.entity.article.AssemblyService
import com.dalvitro.android.domain.entity.article.Delivery
import com.dalvitro.android.domain.entity.article.MarketplaceSeller
import com.dalvitro.android.domain.entity.article.ShopShippingInfo
import com.dalvitro.android.domain.entity.banner.VoucherBanner
import com.dalvitro.android.domain.entity.pdp.variations.VariationsResponse
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb
import com.dalvitro.android.domain.entity.recommendation.RecommendationSlider
import com.dalvitro.android.domain.entity.stores.BaseStoreListItem

import java.io.Serializable

/**
 * Represents the article response on the Product Detail Page
 *
 * @param assemblyService Only exists, if an assembly service is available for the article
 */
data class PdpArticle(
    override val sku: String,
    override val parentSku: String,
    override val title: String,
    override val brandName: String?,
    override val delivery: Delivery,
    override val breadcrumbs: List<ArticleBreadcrumb>?,
    val variantTitle: String,
    val webUrl: String,
    val energyClass: String?,
    val energyLabelUrls: List<String>,
    val images: List<String>?,
    val labels: List<Label>?,
    val stock: Stock,
    val isSellable: Boolean,
    val accessories: List<Article>?,
    val arModel: String?,
    val variationsResponse: VariationsResponse?,
    val ratings: Ratings?,
    val showrooms: List<BaseStoreListItem>?,
    val youtubeVideoIds: List<String>?,
    val assemblyService: AssemblyService?,
    val specs: List<Spec>?,
    val descriptionHtml: String?,
    override val prices: Prices,
    val voucherBanner: VoucherBanner?,
    val datasheetUrl: String?,
    val usp: Usp?,
    val shippingInfo: ShopShippingInfo?,
    val marketplaceSeller: MarketplaceSeller,
    val recommendationSliders: List<RecommendationSlider>,
    override val materialType: ArticleMaterialType,
    val hasElectricItem: Boolean
) : ArticleCommonProperties, Serializable {

    /**
     * True as soon as one label has type "valuePack"; a null or empty label list gives false.
     */
    val hasValuePackProductLabel: Boolean = labels?.firstOrNull { it.type == "valuePack" } != null

    /** @see ArticleCommonProperties.imageUrl */
    override val imageUrl: String? = images?.getOrNull(0)

    /**
     * Set whenever an assemblyService object is present, without looking inside it.
     */
    override val hasAssemblyFee: Boolean = assemblyService != null

    /**
     * Two articles are considered equal if their skus are equal
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any ArticleCommonProperties implementation can match, not only a PdpArticle, as long as
        // the sku is the same.
        if (other !is ArticleCommonProperties) return false
        return sku == other.sku
    }

    /**
     * Built from the sku alone to stay consistent with equals, so instances that are equal by sku
     * land in the same hash bucket.
     */
    override fun hashCode(): Int = sku.hashCode()

    /**
     * A getter, so it reflects variationsResponse at each read rather than caching the result.
     */
    val hasVariations: Boolean get() = variationsResponse != null

    /** @see ArticleCommonProperties.trackingVariant */
    override val trackingVariant: String
        get() = "$title - ${getCurrentPrice()}"

    fun isAvailableForArPdp(): Boolean {
        // A null arModel and an empty string both give false.
        return !arModel.isNullOrEmpty()
    }

    /**
     * Lists only the constructor properties, so the derived flags and imageUrl never appear in the
     * output.
     */
    override fun toString() = "PdpArticle(sku=$sku, parentSku=$parentSku, title=$title, brandName=$brandName, delivery=$delivery, breadcrumbs=$breadcrumbs, variantTitle=$variantTitle, webUrl=$webUrl, energyClass=$energyClass, energyLabelUrls=${energyLabelUrls}, images=$images, labels=$labels, stock=$stock, isSellable=$isSellable, accessories=$accessories, arModel=$arModel, variationsResponse=$variationsResponse, ratings=$ratings, showrooms=$showrooms, youtubeVideoIds=$youtubeVideoIds, assemblyService=$assemblyService, specs=$specs, descriptionHtml=$descriptionHtml, prices=$prices, voucherBanner=$voucherBanner, datasheetUrl=$datasheetUrl, usp=$usp, shippingInfo=$shippingInfo, marketplaceSeller=$marketplaceSeller, recommendationSliders=$recommendationSliders, materialType=$materialType, hasElectricItem=$hasElectricItem)"

    data class Spec(val title: String?, val description: String?, val imageUrl: String?) : Serializable {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Spec) return false

            // Each field is compared with Kotlin's null-safe ==, so two null titles count as
            // equal.
            if (title != other.title) return false
            if (description != other.description) return false
            if (imageUrl != other.imageUrl) return false

            return true
        }

        override fun hashCode(): Int {
            // A null field contributes 0; with only title set to hash h, the result becomes 31 *
            // 31 * h = 961h.
            var result = title?.hashCode() ?: 0
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Prints all three fields, nulls included, in declaration order.
            return "Spec(title=$title, description=$description, imageUrl=$imageUrl)"
        }
    }
}
