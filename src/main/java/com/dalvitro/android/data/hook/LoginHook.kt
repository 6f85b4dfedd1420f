/*
 * Login command whose execute does nothing. The class is open so a subclass can supply the
 * behaviour, and the command is named by its qualified class name.
 */
package com.dalvitro.android.data.hook

import android.os.Bundle
import com.dalvitro.common.content.ContentCommand

open class LoginHook : ContentCommand {

    companion object {
        const val AUTH_DATA_EXTRA: String = "AUTH_DATA_EXTRA"
    }

    override suspend fun execute(bundle: Bundle) {

    }

    override val name: String get() {
        return LoginHook::class.java.name
    }
}
