package com.dalvitro.android.domain.entity.cart

import com.dalvitro.android.domain.entity.pdp.Price

data class TotalAmountPrices(
    private val amountDue: Price,
    private val preShippingAmountDue: Price
) {
    /**
     * Without a zip code the pre-shipping amount is returned; private fields make callers choose
     * here.
     */
    fun getTotalAmount(zipCodeEntered: Boolean): Price {
        return if (zipCodeEntered) amountDue else preShippingAmountDue
    }
}
