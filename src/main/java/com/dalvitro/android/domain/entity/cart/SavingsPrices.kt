/*
 * Holds two savings totals, one with shipping and one from before shipping, and exposes only a
 * selector between them.
 */
package com.dalvitro.android.domain.entity.cart

import com.dalvitro.android.domain.entity.pdp.Price
import java.io.Serializable

data class SavingsPrices(
    private val savingsTotal: Price,
    private val preShippingSavingsTotal: Price
) : Serializable {
    /**
     * Picks savingsTotal when a zip code was entered; with false, preShippingSavingsTotal is
     * returned instead.
     */
    fun getSavingsPrices(zipCodeEntered: Boolean): Price {
        return if (zipCodeEntered) savingsTotal else preShippingSavingsTotal
    }
}
