/*
 * Describes one cart line as an immutable Serializable value: the article with its quantity
 * limits, assembly and disposal options, seller and delivery details.
 */
package com.dalvitro.android.domain.entity.cart

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.article.AssemblyService
import com.dalvitro.android.domain.entity.article.MarketplaceSeller
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb
import java.io.Serializable

/**
 * Fields are stored as given, with no checks between them, such as quantity against maxQuantity.
 * Nullable messages and breadcrumbs can be null, which differs from an empty list.
 */
data class CartItem(
        val quantity: Int,
        val maxQuantity: Int,
        val withAssemblyService: Boolean,
        val electronicDisposalState: ElectronicDisposalState,
        val assemblyService: AssemblyService?,
        val isDelayed: Boolean,
        val isMarketplace: Boolean,
        val shop: String,
        val deliveryItems: List<CartItemDelivery>,
        val article: Article,
        val messages: List<String>?,
        val breadcrumbs: List<ArticleBreadcrumb>?,
        val seller: MarketplaceSeller
) : Serializable
