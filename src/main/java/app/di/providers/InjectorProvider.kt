/*
 * Holds the class-keyed and string-keyed injector factory maps from construction until
 * onBootstrap() hands them to the service injector manager. This object passes nothing to the
 * manager before that call.
 */
package app.di.providers

import dagger.android.AndroidInjector
import javax.inject.Provider
import navigation.ServiceInjectorManager

class InjectorProvider(
    private val serviceInjectorManager: ServiceInjectorManager,
    private val classFactories: Map<Class<*>, @JvmSuppressWildcards Provider<AndroidInjector.Factory<*>>>,
    private val stringFactories: Map<String, @JvmSuppressWildcards Provider<AndroidInjector.Factory<*>>>
) {

    /**
     * Both maps are passed in one call.
     */
    fun onBootstrap() {
        serviceInjectorManager.putInjectors(classFactories, stringFactories)
    }

}
