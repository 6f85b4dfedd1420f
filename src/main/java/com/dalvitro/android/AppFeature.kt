package com.dalvitro.android

import android.content.Context
import app.core.di.AppLifecycle
import app.di.providers.HookInstaller
import app.di.providers.InjectorProvider
import app.di.providers.NavigatorInstaller
import app.tracking.EventIntentRouter

/**
 * The application's own module: its hooks, injectors and navigators, and the start of tracking.
 */
class AppFeature(
    private val eventTracker: EventIntentRouter,
    private val hookInstaller: HookInstaller,
    private val injectorProvider: InjectorProvider,
    private val navigatorInstaller: NavigatorInstaller,
    private val context: Context
) : AppLifecycle {

    override fun onBootstrap() {
        hookInstaller.install()
        injectorProvider.onBootstrap()
        navigatorInstaller.install()
    }

    override fun onCreate() {
        eventTracker.onStart()
        isEnabled = true
    }

    companion object {
        /**
         * True once the application's own module has started (onCreate has run).
         */
        @Volatile
        var isEnabled: Boolean = false
            private set
    }
}
