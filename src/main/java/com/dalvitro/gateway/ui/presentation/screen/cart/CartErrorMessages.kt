/*
 * Resolves cart message codes to localized text. The constructor reads every string once from the
 * given Context into a map keyed by the code constants below, so lookups afterwards need no
 * Context.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart

import android.content.Context
import resources.R

class CartErrorMessages(context: Context) {

    /**
     * ItemMaxQuantityExceeded and ItemNotSellable both map to the same not-available text, so two
     * codes give one message.
     */
    private val messages = mapOf(
        ASSEMBLY_SERVICE_NOT_AVAILABLE to context.getString(R.string.cart_error_assembly_service_not_available),
        ITEM_QUANTITY_ADJUSTED to context.getString(R.string.cart_error_item_quantity_adjusted),
        ITEM_MAX_QUANTITY_EXCEEDED to context.getString(R.string.cart_error_item_not_available),
        ITEM_NOT_SELLABLE to context.getString(R.string.cart_error_item_not_available),
        ITEM_SPLIT_DELIVERY to context.getString(R.string.cart_error_item_split_delivery),
        CARTS_MERGED to context.getString(R.string.cart_error_carts_merged)
    )

    /**
     * Keys must match exactly, so any unknown or differently cased code returns null.
     */
    fun getMessageForCode(code: String): String? = messages[code]

    companion object {
        private const val ITEM_QUANTITY_ADJUSTED = "ItemQuantityAdjusted"
        private const val ITEM_MAX_QUANTITY_EXCEEDED = "ItemMaxQuantityExceeded"
        private const val ITEM_NOT_SELLABLE = "ItemNotSellable"
        private const val ITEM_SPLIT_DELIVERY = "ItemSplitDelivery"
        private const val ASSEMBLY_SERVICE_NOT_AVAILABLE = "AssemblyServiceNotAvailable"
        private const val CARTS_MERGED = "CartsMerged"
    }
}
