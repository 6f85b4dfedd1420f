/*
 * Base content command; its name getter returns this base class's qualified name, not the
 * subclass's.
 */
package checkout

import com.dalvitro.common.content.ContentCommand

abstract class BaseGiftCardHook : ContentCommand {
    override val name: String get() = BaseGiftCardHook::class.java.name
}
