package app.di.catalog

import app.core.di.AppLifecycle

/**
 * The catalog graph; it gives the feature's lifecycle.
 */
interface HasInjector {
    val injector: AppLifecycle
}
