/*
 * Describes one sub-order: its currency, its integer shipping subtotal, its delivery charge and
 * the delivery types offered for it.
 */
package com.dalvitro.android.domain.entity.cart

import com.dalvitro.android.domain.entity.article.DeliveryCharge
import com.dalvitro.android.domain.entity.article.DeliveryType
import java.io.Serializable

data class CartSubOrder(
    val currency: String,
    val shippingSubTotal: Int,
    val deliveryCharge: DeliveryCharge,
    val deliveryTypes: List<DeliveryType>
) : Serializable
