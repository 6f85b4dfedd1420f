/*
 * Lists the fields every variation option exposes; extending Serializable makes each implementing
 * option serializable too.
 */
package com.dalvitro.android.domain.entity.pdp.variations

import com.dalvitro.android.domain.entity.Prices

import java.io.Serializable

interface VariationGroupOption : Serializable {
    val title: String
    val sku: String
    val isSelected: Boolean
    val isDisabled: Boolean

    val prices: Prices?
}
