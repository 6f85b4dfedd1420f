/*
 * Lets callers report an unauthorized user by running, through the hook manager, whatever is
 * registered under UserUnauthorizedHook.
 */
package com.dalvitro.android.data.network.handler

import com.dalvitro.common.manager.HookManager

class UserUnauthorizedHandler(
    private val hookManager: HookManager
) {
    suspend operator fun invoke() {
        hookManager.execute(
            UserUnauthorizedHook::class.java
        )
    }
}
