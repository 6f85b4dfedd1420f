/*
 * Describes one order line: its sku and parentSku, quantity, currency and Price, plus a brand,
 * Delivery and breadcrumbs that may each be null, so callers must handle their absence.
 */
package com.dalvitro.android.domain.entity.order

import com.dalvitro.android.domain.entity.article.Delivery
import com.dalvitro.android.domain.entity.pdp.Price
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb

data class OrderItem(
    val sku: String,
    val parentSku: String,
    val name: String,
    val variant: String,
    val quantity: Int,
    val currency: String,
    val price: Price,
    val brand: String?,
    val delivery: Delivery?,
    val breadcrumbs: List<ArticleBreadcrumb>?
)
