/*
 * Provides a @Singleton TrackingReceiver built from the content repository and the RxBus; this
 * module provides neither input, so the graph must supply both.
 */
package app.di5

import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.gateway.event.TrackingReceiver
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EventModule {

    @Provides
    @Singleton
    fun provideEventBridge(
        remoteConfigManager: ContentRepository,
        rxBus: RxBus
    ): TrackingReceiver = TrackingReceiver(remoteConfigManager, rxBus)
}
