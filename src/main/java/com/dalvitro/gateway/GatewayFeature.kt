/*
 * Connects the gateway feature to the app lifecycle. onBootstrap installs hooks, the injector, the
 * navigator and the fragment factory through its providers, and onCreate runs the app initializer.
 * The nested Provider builds the AppComponent and stores it in GatewayComponentHolder before it
 * returns the component's feature, so code that reads the holder needs get to have run first.
 */
package com.dalvitro.gateway

import app.core.di.AppLifecycle
import app.di.providers.FragmentFactoryInstaller
import app.di.providers.HookInstaller
import app.di.providers.InjectorProvider
import app.di.providers.NavigatorInstaller
import app.res.AppInitializer
import com.dalvitro.android.Home24Application
import com.dalvitro.android.content.ActivityLifecycleTracker
import app.di5.AppComponent
import app.di5.FeatureModule
import app.di5.GatewayComponentHolder

class GatewayFeature(
    private val gateway: AppInitializer,
    private val hookProvider: HookInstaller,
    private val injectorProvider: InjectorProvider,
    private val navigatorProvider: NavigatorInstaller,
    private val fragmentFactoryProvider: FragmentFactoryInstaller
) : ActivityLifecycleTracker(), AppLifecycle {

    override fun onBootstrap() {
        hookProvider.install()
        injectorProvider.onBootstrap()
        navigatorProvider.install()
        fragmentFactoryProvider.install()
    }

    override fun onCreate() {
        gateway.initialize()
    }


    class Provider : AppLifecycle.AppFactory {

        override fun get(dependencies: AppLifecycle.AppDependencies): AppLifecycle {

            // The cast throws if the application is not a Home24Application; its data component
            // feeds the builder.
            val application = dependencies.application as Home24Application

            // The holder is assigned before the return, so the feature it returns is already
            // backed by the stored component.
            GatewayComponentHolder.gatewayComponent = AppComponent.builder()
                .dependencies(dependencies)
                .featureModule(FeatureModule())
                .dataComponent(application.dataComponent)
                .build()
            return GatewayComponentHolder.gatewayComponent.feature
        }

    }

}
