/*
 * Holds a Serializable delivery charge with an optional name, an applicability flag and optional
 * shop shipping info.
 */
package com.dalvitro.android.domain.entity.article

import java.io.Serializable

data class DeliveryCharge(
    val name: String?,
    val deliveryChargeApplicable: Boolean,
    val shopShippingInfo: ShopShippingInfo?
) : Serializable
