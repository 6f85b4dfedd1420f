/*
 * Serializable value holding an optional description, required legal text and shipping tables.
 */
package com.dalvitro.android.domain.entity.article

import java.io.Serializable

data class ShopShippingInfo(
    val description: String?,
    val legalInfo: String,
    val tables: List<ShippingInfoTable>
): Serializable
