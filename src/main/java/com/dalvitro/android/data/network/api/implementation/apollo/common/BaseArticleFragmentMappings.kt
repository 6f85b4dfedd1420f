/*
 * Converts a BaseArticle into the domain Article. Identity, delivery, material, image, sponsorship
 * and seller fields go through the constructor, and the remaining properties are set afterwards in
 * apply, each from a private extension helper that reads one part of the BaseArticle. Both price
 * helpers read the same prices fragment: its special and regular values decide the current and
 * previous price.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.common

import app.content.BaseArticle
import com.dalvitro.android.domain.entity.Label
import com.dalvitro.android.domain.entity.Sponsored
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.pdp.Brand
import com.dalvitro.android.domain.entity.pdp.Price
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb

fun BaseArticle.mapToDomain():
    Article =
    Article(
        sku = sku,
        parentSku = parentSku,
        title = name,
        delivery = fragments.deliveryFragment.mapToDomain(),
        materialType = materialType_v2.mapToDomain(),
        imageUrl = mapImageUrl(),
        variantTitle = variantName,
        sponsored = mapSponsored(),
        sellerName = bestOffer.shop?.name
    ).apply {
        labels = mapLabels()
        energyClass = mapEnergyClass()
        brand = mapBrand()
        articleBreadcrumb = mapBreadcrumbs()
        price = mapPrice()
        prevPrice = mapPreviousPrice()
        prices = fragments.pricesFragment.mapToDomain()
        availableForAR = isAvailableForAR()

        averageRating = mapRating()
        ratingCount = mapRatingCount()
        isSellable = mapIsSellable()
        isMarketplace = mapIsMarketplace()
    }

private fun BaseArticle.isAvailableForAR(): Boolean {
    // Only whether resources is non-empty counts; its contents are not checked.
    return resources.isNotEmpty()
}

/**
 * The same bestOffer shop supplies sellerName, so a marketplace article is one with a named seller
 * shop.
 */
private fun BaseArticle.mapIsMarketplace(): Boolean = bestOffer.shop != null

private fun BaseArticle.mapRating(): Float =
    ratings.average.toFloat()

/**
 * A count of 12 gives the text "(12)".
 */
private fun BaseArticle.mapRatingCount(): String =
    "(" + ratings.count + ")"

private fun BaseArticle.mapIsSellable(): Boolean =
    sellable

private fun BaseArticle.mapBreadcrumbs(): List<ArticleBreadcrumb> =
    breadcrumbs.map {
        // Each breadcrumb keeps only the id and name of its productBreadcrumb fragment.
        with(it.fragments.productBreadcrumb) {
            ArticleBreadcrumb(id, name)
        }
    }.toList()

private fun BaseArticle.mapBrand(): Brand =
    Brand(title = brand?.name)

// The special price wins over the regular one when both are present
private fun BaseArticle.mapPrice(): Price? =
    this.fragments.pricesFragment.prices.let { prices ->
        with(prices.special?.value ?: prices.regular?.value) {
            // Null when neither value exists; with special 9.99 and regular 12.99 the price is
            // 9.99 in prices.currency.
            this?.let {
                Price.newInstance(this, prices.currency)
            }
        }
    }

// A previous price only exists while a special price is active
private fun BaseArticle.mapPreviousPrice(): Price? =
    fragments.pricesFragment.prices.let { prices ->
        with(if (prices.special?.value == null) null else prices.regular?.value) {
            // With special 9.99 and regular 12.99 this gives 12.99; without a special value it is
            // null even when a regular one exists.
            this?.let {
                Price.newInstance(this, prices.currency)
            }
        }
    }

/**
 * Only the first image is used, and there is no URL when the list is empty.
 */
private fun BaseArticle.mapImageUrl(): String? =
    images.firstOrNull()?.path

private fun BaseArticle.mapSponsored(): Sponsored? =
    with(sponsored) {
        this?.let {
            Sponsored(id = it.id)
        }
    }

private fun BaseArticle.mapEnergyClass(): String? =
    energyClass_v3?.class_

/**
 * Null entries are dropped, and an empty result becomes null rather than an empty list.
 */
private fun BaseArticle.mapLabels(): List<Label>? =
    labels.filterNotNull().map { Label(it.type, it.value) }.toList().let { if (it.isEmpty()) null else it }
