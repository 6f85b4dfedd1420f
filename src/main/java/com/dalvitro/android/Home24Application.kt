/*
 * Application class whose onCreate first records the cache directory and then builds three
 * dependency graphs in a fixed order. The first is a tracking root, the second a data graph that
 * depends on the root, and the third an application graph that depends on both and injects this
 * object. It then runs every module from the root, plus the injected one, through two lifecycle
 * passes. Framework injection requests are answered by the injector held in features.
 */
package com.dalvitro.android

import android.app.Application
import analytics.AnalyticsModule
import app.clock.SystemClock
import app.core.di.AppLifecycle
import app.di.AppComponent2
import app.di.ApplicationComponent
import app.di.DaggerAppComponent
import app.di.DaggerAppComponent2
import app.di.factory.AppModule
import app.di2.TrackingComponent
import app.tracking.EventIntentRouter
import com.dalvitro.android.content.Home24Context
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.usecase.GetApolloLocaleUseCase
import com.dalvitro.android.util.DeviceIdProvider
import com.dalvitro.common.content.CacheDirectory
import com.dalvitro.common.content.Environment
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import navigation.ServiceInjectorManager

/**
 * Builds the object graphs and starts every feature.
 */
open class Home24Application : Application(), HasAndroidInjector {

    /**
     * Assigned directly in onCreate from the data graph, not by injection.
     */
    lateinit var dataComponent: AppComponent2

    /**
     * Read in onCreate right after inject(this), so the injection has to set it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: ApplicationComponent

    lateinit var appFeature: AppFeature

    lateinit var injectorManager: EventIntentRouter

    /**
     * Read by androidInjector, so that call throws UninitializedPropertyAccessException until this
     * field has been set.
     */
    lateinit var features: ServiceInjectorManager

    lateinit var initialiseAppLocaleUseCase: GetApolloLocaleUseCase

    lateinit var home24Preferences: Home24Preferences

    lateinit var deviceIdProvider: AnalyticsModule

    override fun onCreate() {
        super.onCreate()
        CacheDirectory.CACHE_DIRECTORY = cacheDir

        // The root graph: managers, tracking and the features' factories.
        val root = TrackingComponent.builder()
            .setApplication(this)
            .setMode(Environment.MAIN)
            .setDeviceIdProvider(DeviceIdProvider(this))
            .setBuildContext(Home24Context(this))
            .setCurrentTimeProvider(SystemClock())
            .build()

        // The data graph reads the root's context, config and hook manager.
        dataComponent = DaggerAppComponent2.builder()
            .setDependencies(root)
            .build()

        // The application graph reads both and fills this object's fields.
        DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .activityModule(root)
            .repositoryModule(dataComponent)
            .build()
            .inject(this)

        // Root modules come first and appComponent.injector last, which fixes the order inside
        // each pass.
        val modules: List<AppLifecycle> = root.getModules() + appComponent.injector
        // Every module finishes onBootstrap before any module receives onCreate, so onCreate code
        // can rely on all bootstrapping being done.
        modules.forEach { it.onBootstrap() }
        modules.forEach { it.onCreate() }
    }

    /**
     * Usable only after onCreate has injected features.
     */
    override fun androidInjector(): AndroidInjector<Any> = features.serviceInjector
}
