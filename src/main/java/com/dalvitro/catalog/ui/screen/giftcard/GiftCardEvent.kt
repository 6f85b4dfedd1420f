/*
 * One-off signals that the view model emits on its events stream, covering loading, reset,
 * dismissal, input errors and gift card changes.
 */
package com.dalvitro.catalog.ui.screen.giftcard

import app.config4.CheckoutErrorCode
import com.dalvitro.android.domain.entity.cart.GiftCard

sealed class GiftCardEvent {
    data class Loading(val isLoading: Boolean) : GiftCardEvent()
    object Reset : GiftCardEvent()
    object Dismiss : GiftCardEvent()
    /**
     * The checkout code defaults to null, so this error can be emitted without a specific code.
     */
    data class ShowInputLayoutError(val cartError: CheckoutErrorCode? = null) : GiftCardEvent()
    data class AddGiftCard protected constructor(val code: String) : GiftCardEvent()
    data class RemoveGiftCard protected constructor(val giftCard: GiftCard) : GiftCardEvent()
}
