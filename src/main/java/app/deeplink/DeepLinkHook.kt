package app.deeplink

import com.dalvitro.common.content.ContentCommand

/**
 * Deep link command whose name is the name of this class.
 */
abstract class DeepLinkHook : ContentCommand {

    /**
     * Uses DeepLinkHook's class, not the runtime class, so every subclass reports the same name.
     */
    override val name: String get() = DeepLinkHook::class.java.name
}
