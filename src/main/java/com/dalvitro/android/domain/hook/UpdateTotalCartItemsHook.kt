package com.dalvitro.android.domain.hook

import android.os.Bundle
import com.dalvitro.common.content.ContentCommand

/**
 * This hook is used to update the total cart items count.
 */
abstract class UpdateTotalCartItemsHook : ContentCommand {
    /**
     * Fully qualified base class name, so subclasses share it unless they override.
     */
    override val name: String
        get() = UpdateTotalCartItemsHook::class.java.name

    abstract override suspend fun execute(data: Bundle):Unit

    companion object {
        const val EXTRA_TOTAL_CART_ITEMS = "EXTRA_TOTAL_CART_ITEMS"
    }
}
