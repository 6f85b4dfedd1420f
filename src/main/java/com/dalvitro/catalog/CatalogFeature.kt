/*
 * Connects the catalog module to the app lifecycle. Provider builds a CatalogComponent from the
 * app dependencies and the application's dataComponent and returns its injector. Bootstrap is
 * delegated to InjectorProvider.
 */
package com.dalvitro.catalog

import com.dalvitro.android.Home24Application
import app.di.catalog.CatalogComponent
import app.core.di.AppLifecycle
import app.di.providers.InjectorProvider

class CatalogFeature internal constructor(
    private val injectorProvider: InjectorProvider
) : AppLifecycle {

    override fun onBootstrap() {
        injectorProvider.onBootstrap()
    }

    override fun onCreate() {
    }

    class Provider : AppLifecycle.AppFactory {
        /**
         * The application must be the concrete application class, or the cast throws.
         */
        override fun get(dependencies: AppLifecycle.AppDependencies): AppLifecycle =
            CatalogComponent
                .builder()
                .appDependencies(dependencies)
                .dataComponent((dependencies.application as Home24Application).dataComponent)
                .build()
                .injector
    }
}
