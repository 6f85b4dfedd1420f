/*
 * Defines an app lifecycle contract. An AppFactory receives an AppDependencies bundle of
 * application-wide objects and returns an AppLifecycle that exposes two callbacks, onCreate and
 * onBootstrap.
 */
package app.core.di

import android.app.Application
import android.content.Context
import app.tracking.EventIntentRouter
import analytics.AnalyticsModule
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Environment
import com.dalvitro.common.content.Identifiable
import com.dalvitro.common.manager.HookManager
import navigation.FragmentFactoryManager
import navigation.NavigatorManager
import navigation.ServiceInjectorManager

interface AppLifecycle {

    interface AppDependencies {

        val application: Application

        val appContext: Context

        val contentConfig: ContentRepository

        val contentRepository: Environment

        val commonConfig: Identifiable

        val sessionManager: HookManager

        val flowRouter: NavigatorManager

        val flowFactory: FragmentFactoryManager

        val flowCoordinator: ServiceInjectorManager

        val analyticsTracker: AnalyticsModule

        val navigator: EventIntentRouter
    }

    /**
     * As a fun interface, it can be implemented by a single lambda that takes AppDependencies and
     * returns an AppLifecycle.
     */
    fun interface AppFactory {

        fun get(dependencies: AppDependencies): AppLifecycle
    }

    fun onCreate()

    fun onBootstrap()
}
