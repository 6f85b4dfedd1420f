package navigation

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Inject
import javax.inject.Provider

/**
 * Holds the injector factories that every feature installs, and injects any registered class
 * through them.
 */
class ServiceInjectorManager @Inject constructor() {

    private val classFactories = LinkedHashMap<Class<*>, Provider<AndroidInjector.Factory<*>>>()

    private val stringFactories = LinkedHashMap<String, Provider<AndroidInjector.Factory<*>>>()

    /**
     * Rebuilt on each install, so it always sees every factory installed so far.
     */
    var serviceInjector: DispatchingAndroidInjector<Any> =
        DispatchingAndroidInjector_Factory.newInstance(classFactories, stringFactories)
        private set

    @Synchronized
    fun putInjectors(
        classKeyed: Map<Class<*>, @JvmSuppressWildcards Provider<AndroidInjector.Factory<*>>>,
        stringKeyed: Map<String, @JvmSuppressWildcards Provider<AndroidInjector.Factory<*>>>
    ) {
        classFactories.putAll(classKeyed)
        stringFactories.putAll(stringKeyed)
        serviceInjector = DispatchingAndroidInjector_Factory.newInstance(classFactories, stringFactories)
    }
}
