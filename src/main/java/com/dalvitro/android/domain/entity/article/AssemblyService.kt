/*
 * Holds a Serializable assembly service with its own SKU. Its price text comes from the
 * regular-price formatter in Prices and may be null.
 */
package com.dalvitro.android.domain.entity.article

import com.dalvitro.android.domain.entity.Prices
import java.io.Serializable

data class AssemblyService(
    val sku: String,
    val title: String,
    val prices: Prices
) : Serializable {

    fun formatPriceWithCurrency(): String? = prices.formatRegularPriceWithCurrency()

}
