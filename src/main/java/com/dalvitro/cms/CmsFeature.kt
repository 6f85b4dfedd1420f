/*
 * Hooks the inbox feature into the app lifecycle. The nested factory builds a Dagger component
 * from the app dependencies and the application's data component, and that component supplies the
 * lifecycle object. At bootstrap the injector is set up before navigators are installed.
 */
package com.dalvitro.cms

import com.dalvitro.android.Home24Application
import app.tracking.params.DaggerInboxComponent
import app.core.di.AppLifecycle
import app.di.providers.InjectorProvider
import app.di.providers.NavigatorInstaller

class CmsFeature(
        private val injectorProvider: InjectorProvider,
        private val navigatorProvider: NavigatorInstaller) : AppLifecycle {

    override fun onBootstrap() {
        injectorProvider.onBootstrap()
        navigatorProvider.install()
    }

    override fun onCreate() {
    }

    class Provider : AppLifecycle.AppFactory {

        override fun get(dependencies: AppLifecycle.AppDependencies): AppLifecycle {
            // The cast throws ClassCastException if the application is any other class.
            val app = dependencies.application as Home24Application
            val dataComponent = app.dataComponent
            return DaggerInboxComponent.builder()
                    .dependencies(dependencies)
                    .dataComponent(dataComponent)
                    .build()
                    .appLifecycle()
        }
    }

}
