/*
 * Injects the application object and exposes its configuration manager and lifecycle object.
 */
package app.di

import com.dalvitro.android.Home24Application
import com.dalvitro.android.manager.ConfigManager
import app.core.di.AppLifecycle
import dagger.android.AndroidInjector

interface ApplicationComponent : AndroidInjector<Home24Application> {
    val appManager: ConfigManager

    val injector: AppLifecycle
}
