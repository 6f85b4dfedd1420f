/*
 * Defines the read-only, Serializable contract shared by article types. Its default members check
 * the concrete type at runtime. They handle Article and, in most cases, PdpArticle, and they throw
 * IllegalArgumentException for any other implementation.
 */
package com.dalvitro.android.domain.entity.article

import com.dalvitro.android.domain.entity.EnergyClass
import com.dalvitro.android.domain.entity.Prices
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.domain.entity.pdp.Price
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb
import java.io.Serializable

interface ArticleCommonProperties : Serializable {

    val sku: String
    val parentSku: String
    val title: String
    val delivery: Delivery
    val breadcrumbs: List<ArticleBreadcrumb>?
    val materialType: ArticleMaterialType
    val brandName: String?
    val imageUrl: String?
    val hasAssemblyFee: Boolean
    val trackingVariant: String
    val prices: Prices

    /**
     * Only Article is supported here, so calling this on a PdpArticle also throws.
     */
    fun getPreviousPrice(): Price? {
        return when (this) {
            is Article -> {
                this.prevPrice
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    fun getCurrentPrice(): Price? {
        return when (this) {
            is Article -> {
                this.price
            }
            is PdpArticle -> {
                // For a PdpArticle, builds a Price from the regular price in cents and the
                // currency. The result is null when the regular price or its cents value is null.
                prices.regular?.valueInCents?.let {
                    Price.newInstance(it, prices.currency)
                }
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    fun getEnergyClassEnum(): EnergyClass {
        // Both known types pass their own nullable energyClass string to EnergyClass.fromString,
        // because that field is not part of this interface.
        return when (this) {
            is Article -> {
                EnergyClass.fromString(this.energyClass)
            }
            is PdpArticle -> {
                EnergyClass.fromString(this.energyClass)
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    val sellable: Boolean
        get() {
            // Reads isSellable from whichever of the two known types this is.
            return when (this) {
                is Article -> {
                    this.isSellable
                }
                is PdpArticle -> {
                    this.isSellable
                }
                else -> {
                    throw IllegalArgumentException()
                }
            }
        }
}
