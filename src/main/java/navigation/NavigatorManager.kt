package navigation

import app.core.di.DeepLinkContract
import javax.inject.Inject

/**
 * Holds the navigators that every feature installs, keyed by class.
 */
class NavigatorManager @Inject constructor() {

    private val navigators = LinkedHashMap<Class<*>, DeepLinkContract>()

    @Synchronized
    fun putNavigators(navigators: Map<Class<out DeepLinkContract>, @JvmSuppressWildcards DeepLinkContract>) {
        this.navigators.putAll(navigators)
    }

    /**
     * The navigator installed under this class, else the first one that implements it.
     */
    @Synchronized
    fun <T> getNavigator(navigatorClass: Class<T>): T? {
        val navigator = navigators[navigatorClass] ?: navigators.values.firstOrNull { navigatorClass.isInstance(it) }
        return navigator?.let { navigatorClass.cast(it) }
    }
}
