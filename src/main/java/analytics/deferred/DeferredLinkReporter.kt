/*
 * Reports a deferred dynamic link as a deep link, and logs it to Crashlytics, only when it marks
 * the app's first open.
 */
package analytics.deferred

import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import app.tracking.EventIntentRouter
import com.google.firebase.crashlytics.FirebaseCrashlytics

object DeferredLinkReporter {
    fun trackDeferredFirstOpen(dynamicLinkData: PendingDynamicLinkData?, eventTracker: EventIntentRouter) {
        dynamicLinkData?.let { linkData ->
            if (linkData.extensions?.getBundle("scionData")?.get("dynamic_link_first_open") != null) {
                eventTracker.trackDeepLink(linkData.link.toString())
                FirebaseCrashlytics.getInstance().log("First Open App Event - Deferred Link")
            }
        }
    }
}
