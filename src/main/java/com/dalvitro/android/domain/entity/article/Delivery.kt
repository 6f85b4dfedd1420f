/*
 * Holds Serializable delivery details for an article: timing, type, date range, warehouse stock
 * flags and shipping method.
 */
package com.dalvitro.android.domain.entity.article

import java.io.Serializable

data class Delivery(
    val time: DeliveryTime?,
    val type: DeliveryType,
    val deliveryToCurb: Boolean,
    val fastDelivery: Boolean,
    val lowWarehouseQuantity: Boolean,
    val possibleShippingTime: DeliveryTime?,
    val dateRange: DeliveryDateRange?,
    val totalWarehouseQuantity: Int,
    val shippingMethod: ShippingMethod?
) : Serializable {

    /**
     * Returns true only when a time is set and the type is not UNKNOWN. All other fields are
     * ignored.
     */
    fun canBeShown(): Boolean {
        return time != null && type != DeliveryType.UNKNOWN
    }
}
