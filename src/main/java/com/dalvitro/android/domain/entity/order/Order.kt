/*
 * Holds one order as an immutable record: its money totals as Price values, its buyer as an
 * OrderUser, and its OrderItem lines.
 */
package com.dalvitro.android.domain.entity.order

import com.dalvitro.android.domain.entity.pdp.Price

/**
 * Being a data class, two orders are equal only when every field matches; voucherCode is the one
 * field that may be null.
 */
data class Order(
    val id: String,
    val city: String,
    val country: String,
    val currency: String,
    val grandTotal: Price,
    val taxTotal: Price,
    val netTotal: Price,
    val discountTotal: Price,
    val shippingTotal: Price,
    val deposit: Price,
    val paymentMethod: String,
    val voucherCode: String?,
    val totalOrders: Int,
    val owner: OrderUser,
    val items: List<OrderItem>,
    val firstOrderAt: String,
    val lastOrderAt: String
)
