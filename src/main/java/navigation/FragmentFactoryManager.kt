package navigation

import app.core.di.FeatureNavigator
import javax.inject.Inject

/**
 * Holds the fragment factories that every feature installs, keyed by class.
 */
class FragmentFactoryManager @Inject constructor() {

    private val factories = LinkedHashMap<Class<*>, FeatureNavigator>()

    @Synchronized
    fun putFactories(factories: Map<Class<out FeatureNavigator>, @JvmSuppressWildcards FeatureNavigator>) {
        this.factories.putAll(factories)
    }

    /**
     * The factory installed under this class, else the first one that implements it; a feature that
     * asks for one that no feature installed is an error.
     */
    @Synchronized
    fun <T> getFactory(factoryClass: Class<T>): T {
        val factory = factories[factoryClass] ?: factories.values.firstOrNull { factoryClass.isInstance(it) }
        return factoryClass.cast(factory ?: error("No factory installed for $factoryClass"))
    }
}
