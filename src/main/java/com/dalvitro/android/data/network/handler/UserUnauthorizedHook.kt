/*
 * Declares the command run when a user is unauthorized; implementations report the interface's
 * class name unless they override it.
 */
package com.dalvitro.android.data.network.handler

import android.os.Bundle
import com.dalvitro.common.content.ContentCommand

interface UserUnauthorizedHook : ContentCommand {
    override suspend fun execute(bundle: Bundle)
    override val name: String get() = UserUnauthorizedHook::class.java.name
}
