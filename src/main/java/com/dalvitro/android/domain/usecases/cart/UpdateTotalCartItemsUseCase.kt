/*
 * Publishes a new cart item count by wrapping it in a Bundle and firing the
 * UpdateTotalCartItemsHook through HookManager.
 */
package com.dalvitro.android.domain.usecases.cart

import android.os.Bundle

import com.dalvitro.android.domain.hook.UpdateTotalCartItemsHook
import com.dalvitro.common.manager.HookManager

class UpdateTotalCartItemsUseCase(val hookManager: HookManager) {

    suspend operator fun invoke(
        totalItems: Int
    ) {
        val bundle = Bundle()
        // Whatever reads this Bundle must use the same key, so renaming it here alone would break
        // that reader.
        bundle.putInt("EXTRA_TOTAL_CART_ITEMS", totalItems)
        hookManager.execute(UpdateTotalCartItemsHook::class.java, bundle)
    }
}
