/*
 * Binds the injected GatewayFeature under the AppLifecycle type, returning that same object
 * unchanged.
 */
package app.di5

import app.core.di.AppLifecycle
import com.dalvitro.gateway.GatewayFeature
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class FeatureModule {
    @Provides
    @Singleton
    fun provideFeature(feature: GatewayFeature): AppLifecycle {
        return feature
    }
}
