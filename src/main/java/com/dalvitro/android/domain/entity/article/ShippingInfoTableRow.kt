/*
 * One row of a shipping info table, holding its cells in order.
 */
package com.dalvitro.android.domain.entity.article

import java.io.Serializable

data class ShippingInfoTableRow(
    val rowCells: List<ShippingInfoTableCell>
) : Serializable
