/*
 * Abstract ContentCommand base whose name defaults to AddToCartHook's fully qualified class name,
 * even for subclasses.
 */
package cart.hook

import com.dalvitro.common.content.ContentCommand

abstract class AddToCartHook : ContentCommand {
    override val name: String get() = AddToCartHook::class.java.name

    companion object
}
