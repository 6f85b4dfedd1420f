package analytics.deferred

import app.links.DynamicLinkData
import app.tracking.EventIntentRouter
import com.google.firebase.crashlytics.FirebaseCrashlytics

object DeferredLinkReporter {
    fun trackDeferredFirstOpen(dynamicLinkData: DynamicLinkData?, eventTracker: EventIntentRouter) {
        dynamicLinkData?.let { linkData ->
            if (linkData.extras?.getBundle("scionData")?.get("dynamic_link_first_open") != null) {
                eventTracker.trackDeepLink(linkData.deepLink.toString())
                FirebaseCrashlytics.getInstance().log("First Open App Event - Deferred Link")
            }
        }
    }
}
