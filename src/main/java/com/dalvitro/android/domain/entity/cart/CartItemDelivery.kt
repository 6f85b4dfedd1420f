/*
 * Holds one delivery portion of a cart item: how many units ship, whether they are delayed, and
 * when and how they arrive.
 */
package com.dalvitro.android.domain.entity.cart

import com.dalvitro.android.domain.entity.article.DeliveryDateRange
import com.dalvitro.android.domain.entity.article.DeliveryTime
import java.io.Serializable

data class CartItemDelivery(
    val quantity: Int,
    val isDelayed: Boolean,
    val deliveryTime: DeliveryTime,
    val transportationType: String,
    val deliveryDateRange: DeliveryDateRange
) : Serializable
