/*
 * Logout command with a no-op execute, open for subclassing, whose name is the class's qualified
 * name.
 */
package com.dalvitro.android.data.hook

import android.os.Bundle
import com.dalvitro.common.content.ContentCommand

open class LogoutHook : ContentCommand {
    override suspend fun execute(bundle: Bundle) {
    }

    override val name: String get() {
        return LogoutHook::class.java.name
    }
}
