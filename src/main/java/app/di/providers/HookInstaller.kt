/*
 * On install, registers an injected map of ContentCommand hooks, keyed by class, with the
 * HookManager.
 */
package app.di.providers

import com.dalvitro.common.content.ContentCommand
import com.dalvitro.common.manager.HookManager

class HookInstaller(
    private val hookManager: HookManager,
    private val hooks: Map<Class<out ContentCommand>, @JvmSuppressWildcards ContentCommand>
) {

    fun install() {
        hookManager.registerHooks(hooks)
    }

}
