package http

import app.analytics2.AnalyticsUserData
import app.tracking.EventIntentRouter
import app.tracking.api.TrackingProvider
import event.Serializer

/**
 * The root graph's tracking module: the tracking provider, the event router and the user data
 * that the trackers share.
 */
class HttpModule {

    fun provideTrackingProvider(factory: TrackingProvider.TrackingProviderFactory): TrackingProvider = factory.create()

    fun provideEventIntentRouter(serializer: Serializer): EventIntentRouter = serializer

    fun provideAnalyticsUserData(): AnalyticsUserData = AnalyticsUserData()
}
