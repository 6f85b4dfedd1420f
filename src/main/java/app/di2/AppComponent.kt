package app.di2

import android.app.Application
import analytics.AnalyticsModule
import app.core.di.AppLifecycle
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Environment
import com.dalvitro.common.content.Identifiable

/**
 * Component root of the application object graph.
 */
interface AppComponent : AppLifecycle.AppDependencies {
    /**
     * All the application modules will be available from [getModules].
     */
    fun getModules(): List<AppLifecycle>

    /**
     * [AppComponent] Builder
     */
    interface Builder {
        // Each setter returns the builder for chaining. build() then produces the component from
        // the supplied mode, providers, repository and application.
        fun setMode(mode: Environment): Builder
        fun setDeviceIdProvider(deviceIdProvider: Identifiable): Builder
        fun setBuildContext(buildContext: ContentRepository): Builder
        fun setCurrentTimeProvider(currentTimeProvider: AnalyticsModule): Builder
        fun setApplication(application: Application): Builder

        fun build(): AppComponent
    }
}
