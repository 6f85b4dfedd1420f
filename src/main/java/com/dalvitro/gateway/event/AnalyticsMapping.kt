/*
 * Converts order, cart, article, filter and content-page entities into analytics models and a JSON
 * transaction payload. Order.toTransactionJson builds one "transaction" event map whose
 * "ecommerce" entry comes from toEcommerceMap, which joins toPurchaseActionField and toProductMaps
 * before Gson serializes the whole list. Missing strings become "", and missing prices fall back
 * to Price.EMPTY through amountOrZero and currencyOrEmpty. The same breadcrumb filter appears in
 * the order, impression and cart mappers, so changing it means changing all three.
 */
package com.dalvitro.gateway.event

import app.model.ContentTile
import app.model.FilterOption2 as FilterModel
import app.model.IdNamePair
import app.model.ProductItem
import app.model.TrackedProduct
import com.google.gson.Gson
import com.dalvitro.android.domain.entity.article.ArticleCommonProperties
import com.dalvitro.android.domain.entity.banner.GlobalRibbon
import com.dalvitro.android.domain.entity.banner.TopBanner
import com.dalvitro.android.domain.entity.banner.VoucherBanner
import com.dalvitro.android.domain.entity.teaser.TopTeaser
import com.dalvitro.android.domain.entity.cart.CartItem
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.domain.entity.filters.FilterOption
import com.dalvitro.android.domain.entity.order.Order
import com.dalvitro.android.domain.entity.order.OrderItem
import com.dalvitro.android.domain.entity.pdp.Price
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb
import com.dalvitro.common.content.TeaserType

/**
 * Builds one map per OrderItem in item order. "category" is always empty, and the order-level
 * voucher code is repeated as every product's coupon. Example breadcrumbs [A(id 1), B(id 100),
 * C(id 5)] yield ["C"].
 */
private fun Order.toProductMaps(): List<Map<String, Any?>> = items.map {
    mapOf(
        "id" to it.sku,
        "name" to it.name,
        "price" to it.price.amount,
        "variant" to it.variant,
        "quantity" to it.quantity,
        "category" to "",
        "brand" to (it.brand ?: ""),
        "coupon" to (this@toProductMaps.voucherCode ?: ""),
        "delivery_time" to (it.delivery?.time?.numberOfDays?.toString() ?: ""),
        // skips the first breadcrumb and the one with id "100"
        "breadcrumbs" to (it.breadcrumbs ?: emptyList())
            .filterIndexed { index, item -> item.id != "100" && index > 0 }
            .map { item -> item.name }
            .toList()
    )
}

/**
 * Gson serializes a list holding a single map, so the JSON output is an array with one event
 * object.
 */
fun Order.toTransactionJson(): String = Gson().toJson(listOf(
    mapOf(
        "event" to "transaction",
        "transactionId" to id,
        "transactionTotal" to grandTotal.amount,
        "transactionPromoCode" to (voucherCode ?: ""),
        "transactionPaymentMethod" to paymentMethod,
        "ordersCount" to totalOrders,
        "customerId" to owner.uid,
        "ordersLastTimestamp" to lastOrderAt,
        "ordersFirstTimestamp" to firstOrderAt,
        "ecommerce" to toEcommerceMap()
    )
))

/**
 * Keeps item order and duplicate parent SKUs, and returns a mutable ArrayList.
 */
fun List<OrderItem>.parentSkus() = ArrayList<String>().apply {
    this@parentSkus.forEach { add(it.parentSku) }
}

/**
 * Public, so other mappers and callers also get Price.EMPTY's amount when no price is known.
 */
fun Double?.amountOrZero(): Double = this ?: Price.EMPTY.amount
private fun String?.currencyOrEmpty(): String = this ?: Price.EMPTY.currency

/**
 * Revenue is the grand total; "coupon" is "" when the order has no voucher.
 */
private fun Order.toPurchaseActionField(): Map<String, Any?>  = mapOf(
    "id" to id,
    "revenue" to grandTotal.amount,
    "tax" to taxTotal.amount,
    "shipping" to shippingTotal.amount,
    "coupon" to (voucherCode ?: "")
)

private fun Order.toEcommerceMap(): Map<String, Any?>  = mapOf(
    "currencyCode" to currency,
    "purchase" to mapOf(
        "actionField" to toPurchaseActionField(),
        "products" to toProductMaps()
    )
)

/**
 * Copies the mapped items into a new ArrayList, keeping the collection's iteration order.
 */
fun Collection<CartItem>.toCartProducts() = ArrayList<ProductItem>(map(CartItem::cartItemToProduct))

fun ArticleBreadcrumb.toBreadcrumbModel(): IdNamePair = IdNamePair(id, name)

fun List<ArticleBreadcrumb>.toBreadcrumbModels(): Array<IdNamePair> =
    map(ArticleBreadcrumb::toBreadcrumbModel).toTypedArray()

fun ContentPage.TabBar.Item.tabBarItemToContent(position: Int) =
    ContentTile(name, text, TeaserType.TAB_BAR, position = position)

fun ContentPage.CardGrid.Item.cardGridItemToContent(position: Int, campaignType: TeaserType): ContentTile =
    ContentTile(headline, subline, campaignType, placement, position)

/**
 * Unlike toProductImpression, this keeps every breadcrumb name unfiltered and leaves the array
 * null when breadcrumbs is null. The delivery days stay a nullable number rather than a string.
 */
fun ArticleCommonProperties.toProductModel(indexInList: Int? = null) =
    TrackedProduct(
        sku, indexInList, parentSku, title, brandName ?: "", getCurrentPrice()?.currency.currencyOrEmpty(),
        imageUrl ?: "", getCurrentPrice()?.amount.amountOrZero(), hasAssemblyFee, trackingVariant,
        delivery.time?.numberOfDays, breadcrumbs?.map { it.name }?.toTypedArray()
    )

/**
 * Indices continue from offset: with offset 20 and three articles, the positions are 20, 21 and
 * 22.
 */
fun Collection<ArticleCommonProperties>.toIndexedProductModels(offset: Int): Array<TrackedProduct> =
    mapIndexed { i, article -> article.toProductModel(i + offset) }.toTypedArray()

/**
 * Quantity is fixed at 1. Breadcrumbs use the shared filter, and a null list stays null.
 */
fun ArticleCommonProperties.toProductImpression() = ProductItem(
    sku, parentSku, title, brandName ?: "", getCurrentPrice()?.currency.currencyOrEmpty(),
    imageUrl ?: "", delivery.time?.numberOfDays?.toString() ?: "", getCurrentPrice()?.amount.amountOrZero(),
    1, hasAssemblyFee, trackingVariant,
    breadcrumbs?.filterIndexed { index, item -> item.id != "100" && index > 0 }?.map { it.name }?.toList()
)

/**
 * Unlike toProductImpression, the price comes from article.price, the quantity from the cart item
 * and the breadcrumbs from the CartItem itself. The brand is passed without a "" fallback, and the
 * argument after withAssemblyService joins the title with getCurrentPrice() as text.
 */
fun CartItem.cartItemToProduct() = ProductItem(
    article.sku, article.parentSku, article.title, article.brandName, article.price?.currency.currencyOrEmpty(),
    article.imageUrl ?: "", article.delivery.time?.numberOfDays?.toString() ?: "", article.price?.amount.amountOrZero(), quantity, withAssemblyService,
    article.title + " - " + article.getCurrentPrice(), breadcrumbs?.filterIndexed { index, item -> item.id != "100" && index > 0 }?.map { it.name }?.toList()
)

/**
 * label() is evaluated once, at conversion time, so the model keeps that text.
 */
fun FilterOption.toFilterModel(): FilterModel = FilterModel(
    optionKey, optionValue, parentFilterKey,
    label(), isSelected, isParentFilterMultiSelect
)

fun GlobalRibbon.globalRibbonToContent(position: Int) =
    ContentTile(name, subTitle, TeaserType.GLOBAL_RIBBON, position = position)

fun VoucherBanner.voucherBannerToContent() =
    ContentTile(name, shortName, TeaserType.VOUCHER_BANNER)

/**
 * Passes an explicit null placement so that position fills the following parameter.
 */
fun TopTeaser.topTeaserToContent(position: Int) =
    ContentTile(name, subtitle, TeaserType.TOP_TEASER, null, position)

fun TopBanner.topBannerToContent() = ContentTile(name, subTitle, TeaserType.TOP_BANNER)

fun ContentPage.TabBar.tabBarToContent() = ContentTile(name, "", TeaserType.TAB_BAR)
