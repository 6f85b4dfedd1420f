/*
 * Describes what the cart summary renders: a cart with the stored zip code, or nothing while
 * hidden.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart.summary

import com.dalvitro.android.domain.entity.cart.Cart
import com.dalvitro.android.domain.repository.address.ZipCode

sealed interface CartSummaryState {
    data class OnSuccess(
        val cart: Cart?,
        val storedZipCode: ZipCode?
    ) : CartSummaryState

    object Hidden : CartSummaryState
}
