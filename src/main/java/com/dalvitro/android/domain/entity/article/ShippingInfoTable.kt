package com.dalvitro.android.domain.entity.article

import java.io.Serializable

/**
 * Model Definition of Shipping Info Table
 */
data class ShippingInfoTable(
    val title: String,
    val headerRows: List<ShippingInfoTableRow>,
    val dataRows: List<ShippingInfoTableRow>
) : Serializable
