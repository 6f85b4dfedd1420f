/*
 * On install, hands an injected map of FeatureNavigator implementations, keyed by class, to the
 * FragmentFactoryManager.
 */
package app.di.providers

import app.core.di.FeatureNavigator
import navigation.FragmentFactoryManager

class FragmentFactoryInstaller(
    private val fragmentFactoryManager: FragmentFactoryManager,
    private val factories: Map<Class<out FeatureNavigator>, @JvmSuppressWildcards FeatureNavigator>
) {

    fun install() {
        fragmentFactoryManager.putFactories(factories)
    }

}
