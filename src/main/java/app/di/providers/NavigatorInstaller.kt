/*
 * On install, hands an injected map of DeepLinkContract navigators, keyed by class, to the
 * NavigatorManager.
 */
package app.di.providers

import app.core.di.DeepLinkContract
import navigation.NavigatorManager

class NavigatorInstaller(
    private val navigatorManager: NavigatorManager,
    private val navigators: Map<Class<out DeepLinkContract>, @JvmSuppressWildcards DeepLinkContract>
) {

    fun install() {
        navigatorManager.putNavigators(navigators)
    }

}
