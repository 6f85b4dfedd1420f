/*
 * Base content command; its name getter returns this base class's qualified name, not the
 * subclass's.
 */
package checkout

import com.dalvitro.common.content.ContentCommand

abstract class BaseVoucherHook : ContentCommand {
    override val name: String get() = BaseVoucherHook::class.java.name
}
