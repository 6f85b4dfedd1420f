/*
 * Turns a login result delivered in a bundle into LoginManager's logged-in notification.
 */
package com.dalvitro.gateway.hook

import android.os.Bundle
import app.util.getSerializableCompat
import com.dalvitro.android.data.hook.LoginHook
import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.gateway.manager.LoginManager

class AuthDataLoginHook(
    private val loginManager: LoginManager
) : LoginHook() {

    override suspend fun execute(bundle: Bundle) {
        // Only the presence of AuthData matters; its contents are never read.
        bundle.getSerializableCompat("AUTH_DATA_EXTRA", AuthData::class.java)?.let {
            loginManager.notifyLoggedIn()
        }
    }

    /**
     * Returns the base LoginHook class name, not this subclass's name.
     */
    override val name: String get() {
        return LoginHook::class.java.name
    }
}
