/*
 * Holds two amount-due figures, one with shipping and one from before shipping, and exposes only a
 * selector between them.
 */
package com.dalvitro.android.domain.entity.cart

import com.dalvitro.android.domain.entity.pdp.Price
import java.io.Serializable

data class TotalAmountPrices(
    private val amountDue: Price,
    private val preShippingAmountDue: Price
) : Serializable {
    /**
     * Picks amountDue when a zip code was entered; with false, preShippingAmountDue is returned
     * instead.
     */
    fun getTotalAmount(zipCodeEntered: Boolean): Price {
        return if (zipCodeEntered) amountDue else preShippingAmountDue
    }
}
