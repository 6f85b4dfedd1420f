/*
 * Supplies application-level objects through plain methods that take their inputs as parameters.
 * Only providePreferences uses the held Application. provideLifecycle returns the feature it is
 * given, and provideRemoteConfig returns the process-wide Remote Config instance. buildManager
 * assembles the config manager from injected use cases plus values read when it runs.
 */
package app.di.factory

import android.app.Application
import android.content.Context
import app.core.di.AppLifecycle
import app.tracking.EventIntentRouter
import com.dalvitro.android.AppFeature
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.domain.usecases.authentication.AppStartAuthenticationUseCase
import com.dalvitro.android.manager.ConfigManager
import com.dalvitro.android.usecase.ApplySelectedLocaleUseCase
import com.dalvitro.android.usecase.GetApolloLocaleUseCase
import com.dalvitro.android.usecase.GetFirebaseConfigUseCase
import com.dalvitro.android.usecase.SelectedLocaleUseCase
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The application graph's module: the app's own lifecycle, its preferences, remote config and the
 * config manager.
 */
class AppModule(private val application: Application) {

    /**
     * The feature object itself is the lifecycle, so both bindings point to one instance.
     */
    fun provideLifecycle(feature: AppFeature): AppLifecycle = feature

    fun providePreferences(): Home24Preferences = Home24Preferences(application)

    fun provideRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * The staging flag and the first locale of the current configuration are read once, when this
     * runs. They are passed as plain values, next to the default Firebase database instance.
     */
    fun buildManager(
        context: Context,
        preferences: Home24Preferences,
        getFirebaseConfigUseCase: GetFirebaseConfigUseCase,
        selectedLocaleUseCase: SelectedLocaleUseCase,
        applySelectedLocaleUseCase: ApplySelectedLocaleUseCase,
        initialiseAppLocale: GetApolloLocaleUseCase,
        appStartAuthenticationUseCase: AppStartAuthenticationUseCase,
        eventTracker: EventIntentRouter,
    ): ConfigManager = ConfigManager(
        preferences.isStagingEnabled(),
        context.resources.configuration.locales[0],
        getFirebaseConfigUseCase,
        selectedLocaleUseCase,
        applySelectedLocaleUseCase,
        initialiseAppLocale,
        FirebaseDatabase.getInstance(),
        appStartAuthenticationUseCase,
        eventTracker
    )
}
