/*
 * Maps a checkout order tracking response into a domain Order with its owner and a flat list of
 * line items. All totals use the order's currency, while each item may carry its own price
 * currency.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.checkout

import com.dalvitro.android.data.network.api.implementation.apollo.common.mapToDomain
import com.dalvitro.android.data.network.api.implementation.apollo.order.mapToPrice
import com.dalvitro.android.data.network.api.implementation.apollo.order.toGender
import com.dalvitro.android.domain.entity.order.Order
import com.dalvitro.android.domain.entity.order.OrderItem
import com.dalvitro.android.domain.entity.order.OrderUser
import com.dalvitro.android.domain.entity.pdp.Price
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb
import com.apollographql.apollo.api.Response
import queries.CheckoutOrderTrackingQuery

/**
 * Only data, user and checkoutOrder are checked for null; every other field is read directly.
 */
internal fun Response<CheckoutOrderTrackingQuery.Data>.mapToDomain(): Order? {
    val user = data()?.user ?: return null
    val order = user.checkoutOrder ?: return null
    val currency = order.currency

    // Items from all sub-orders are merged into one list. A null sub-order list gives an empty
    // list, and a sub-order with null items adds nothing, so sub-orders holding 2 items and null
    // give 2 entries.
    return Order(
        id = order.id,
        city = order.billingAddress.city,
        country = order.billingAddress.countryCode,
        currency = currency,
        grandTotal = order.grandTotal.mapToPrice(currency),
        taxTotal = order.taxTotal.mapToPrice(currency),
        netTotal = order.netTotal.mapToPrice(currency),
        discountTotal = order.discountTotal.mapToPrice(currency),
        shippingTotal = order.shippingTotal.mapToPrice(currency),
        deposit = order.payment.total.mapToPrice(currency),
        paymentMethod = order.payment.method.toString(),
        voucherCode = order.voucherCode,
        totalOrders = order.activity.totalCount,
        owner = OrderUser(
            uid = user.uid,
            gender = user.gender.toGender(),
        ),
        items = order.subOrders?.flatMap { it.items ?: emptyList() }?.mapToOrderItem(currency)
            ?: ArrayList(),
        firstOrderAt = order.activity.firstOrderDate,
        lastOrderAt = order.activity.lastOrderDate,
    )
}

/**
 * Items without article data are skipped, so the result can be shorter than the input.
 */
private fun List<CheckoutOrderTrackingQuery.Item>.mapToOrderItem(
    currency: String
): List<OrderItem> {
    val articles = mutableListOf<OrderItem>()

    // A missing price gives value 0, and a missing price currency falls back to the order
    // currency, so a null price on an EUR order becomes 0 EUR.
    forEach { item ->
        val value = item.price?.value ?: 0
        val priceCurrency = item.price?.currency ?: currency
        item.article?.let { articleData ->
            articles.add(
                OrderItem(
                    sku = item.sku,
                    parentSku = articleData.parentSku,
                    name = articleData.name,
                    variant = articleData.variantName,
                    quantity = 0,
                    currency = item.price?.currency ?: currency,
                    price = Price.newInstance(value, priceCurrency),
                    brand = articleData.brand?.name,
                    delivery = articleData.fragments.deliveryFragment.mapToDomain(),
                    breadcrumbs = articleData.breadcrumbs.map {
                        // Each breadcrumb keeps only its id and name, in the original order.
                        it.fragments.productBreadcrumb.let { breadcrumb ->
                            ArticleBreadcrumb(breadcrumb.id, breadcrumb.name)
                        }
                    }
                )
            )
        }
    }

    return articles
}
