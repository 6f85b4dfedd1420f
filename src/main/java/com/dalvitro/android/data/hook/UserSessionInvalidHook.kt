/*
 * Session-invalid command: implementors supply execute and, unless they override it, share the
 * interface's qualified name.
 */
package com.dalvitro.android.data.hook

import android.os.Bundle
import com.dalvitro.common.content.ContentCommand

interface UserSessionInvalidHook : ContentCommand {
    override suspend fun execute(bundle: Bundle)

    override val name: String get() {
        return UserSessionInvalidHook::class.java.name
    }
}
