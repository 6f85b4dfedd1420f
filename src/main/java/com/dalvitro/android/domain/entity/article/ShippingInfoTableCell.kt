/*
 * A single table cell: a text value with an optional colour string.
 */
package com.dalvitro.android.domain.entity.article

import java.io.Serializable

data class ShippingInfoTableCell(
    val textColor: String?,
    val value: String
) : Serializable
