/*
 * Supplies the account feature to the app lifecycle. Provider builds an account Dagger component
 * from the lifecycle dependencies and the application's data component, then takes the feature
 * from it. At bootstrap, the feature runs the injector provider's bootstrap and then installs
 * hooks.
 */
package com.dalvitro.account

import com.dalvitro.android.Home24Application
import app.di3.DaggerAccountComponent
import app.core.di.AppLifecycle
import app.di.providers.HookInstaller
import app.di.providers.InjectorProvider

class AccountFeature(
    private val injectorProvider: InjectorProvider,
    private val hookProvider: HookInstaller
) : AppLifecycle {

    override fun onCreate() {
    }

    override fun onBootstrap() {
        injectorProvider.onBootstrap()
        hookProvider.install()
    }

    class Provider : AppLifecycle.AppFactory {

        override fun get(dependencies: AppLifecycle.AppDependencies): AppLifecycle {
            // The cast throws ClassCastException if the hosting application is not a
            // Home24Application.
            val application = dependencies.application as Home24Application

            val factory = application.dataComponent

            return DaggerAccountComponent.builder()
                .appDependencies(dependencies)
                .dataComponent(factory)
                .build()
                .accountFeature()
        }
    }
}
