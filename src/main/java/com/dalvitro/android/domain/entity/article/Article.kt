/*
 * Holds a product as shown in listings. The constructor fixes its identity, title, delivery and
 * image, while price, rating, brand, labels, breadcrumb and flags are mutable fields set after
 * construction. Equality and hashing use only the SKU, and ordering compares current prices.
 */
package com.dalvitro.android.domain.entity.article

import com.dalvitro.android.domain.entity.DomainEntity
import com.dalvitro.android.domain.entity.Label
import com.dalvitro.android.domain.entity.Prices
import com.dalvitro.android.domain.entity.Sponsored
import com.dalvitro.android.domain.entity.pdp.Brand
import com.dalvitro.android.domain.entity.pdp.Price
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb

class Article(
    override val sku: String,
    override val parentSku: String,
    override val title: String,
    override val delivery: Delivery,
    override val materialType: ArticleMaterialType,
    override val imageUrl: String?,
    val variantTitle: String,
    val sponsored: Sponsored? = null,
    val sellerName: String?
) : Comparable<Any>, DomainEntity, ArticleCommonProperties {

    var energyClass: String? = null
    var availableForAR: Boolean? = null

    /**
     * This field is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException, and hasAdditionalPriceInfo reads it.
     */
    override lateinit var prices: Prices

    var price: Price? = null
    var prevPrice: Price? = null
    var discount: Double? = null
    var labels: List<Label>? = null
    var ratingCount: String? = null
    var averageRating: Float = 0F

    override val hasAssemblyFee: Boolean = false
    /**
     * Returns an empty string, not null, when no brand is set.
     */
    override val brandName: String
        get() = brand?.title ?: ""

    var brand: Brand? = null
    var isMarketplace = false
    var isSellable: Boolean = true


    //breadcrumb to which this product belongs
    var articleBreadcrumb: List<ArticleBreadcrumb>? = null

    /**
     * Returns the third breadcrumb entry (index 2), or null when the breadcrumb is null or has
     * fewer than three entries.
     */
    fun fetchLevel2Category(): ArticleBreadcrumb? {
        return articleBreadcrumb?.getOrNull(2)
    }

    override val trackingVariant: String
        get() {
            return "$title - $price"
        }

    override val breadcrumbs: List<ArticleBreadcrumb>?
        get() = this.articleBreadcrumb

    /**
     * A missing price on either side compares as Price.EMPTY, and any object that is not an
     * Article gives -1.
     */
    override fun compareTo(other: Any): Int {
        return if (other is Article) {
            (price ?: Price.EMPTY).compareTo(other.price ?: Price.EMPTY)
        } else {
            -1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matches any ArticleCommonProperties implementation with the same sku, not only another
        // Article.
        return if (other is ArticleCommonProperties) {
            sku == other.sku
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return sku.hashCode()
    }

    /**
     * True when a previous price is set or prices carries a unit price.
     */
    fun hasAdditionalPriceInfo(): Boolean = prevPrice != null || prices.unitPrice != null

    override fun toString(): String {
        return "Title: $title SKU: $sku Price: $price"
    }


}
