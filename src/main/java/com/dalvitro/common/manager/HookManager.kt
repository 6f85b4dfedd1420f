package com.dalvitro.common.manager

import android.os.Bundle
import com.dalvitro.common.content.ContentCommand

/**
 * A [HookManager] is responsible for maintaining and executing the list of registered hooks.
 */
class HookManager {

    /**
     * Commands are grouped by name, and each name keeps its commands in registration order.
     */
    private val hooksByName = mutableMapOf<String, MutableList<ContentCommand>>()

    /**
     * Executes all [ContentCommand] registered under the name of the given hook class.
     *
     * @param hook the class of the hook.
     */
    suspend fun <T : ContentCommand> execute(hook: Class<T>) = execute(hook, Bundle())

    /**
     * Executes all [ContentCommand] registered under the name of the given hook class.
     *
     * @param hook the class of the hook.
     * @param bundle the arguments passed to each registered [ContentCommand].
     */
    suspend fun <T : ContentCommand> execute(hook: Class<T>, bundle: Bundle) {
        // An unknown name runs nothing. Commands run one after another, each awaited before the
        // next starts.
        hooksByName[hook.name]?.forEach { command ->
            command.execute(bundle)
        }
    }

    /**
     * Registers the specified [ContentCommand] hooks for inclusion by the system.
     *
     * @param hooks the hooks to be registered, keyed by their class.
     */
    fun registerHooks(hooks: Map<Class<out ContentCommand>, ContentCommand>) {
        hooks.forEach { entry ->
            val hook = entry.value

            // A command whose name is already known is appended, not replaced, so registering the
            // same command twice makes it run twice.
            if(hooksByName[hook.name] != null) {
                hooksByName[hook.name]?.add(hook)
            } else {
                hooksByName[hook.name] = mutableListOf(hook)
            }
        }
    }
}
